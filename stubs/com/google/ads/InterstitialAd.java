// Stand-in for the old Google Mobile Ads SDK, which can't be had here: an interstitial that
// "loads" at once, with no network, and whose show() displays nothing.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
    private AdListener listener;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Hands this ad to the listener as received, so the screen's own onReceiveAd shows it. */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onReceiveAd(this);
        }
    }

    public void show() {
    }
}
