// Stand-in for the old Google Mobile Ads SDK, which can't be had here: the banner's size.
package com.google.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
