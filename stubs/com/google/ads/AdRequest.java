// Stand-in for the old Google Mobile Ads SDK, which can't be had here: a request that asks no server.
package com.google.ads;

public class AdRequest {
    public enum ErrorCode { INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR }

    /** Test ads or live ones make no difference here: no ad is fetched. */
    public void setTesting(boolean testing) {
    }
}
