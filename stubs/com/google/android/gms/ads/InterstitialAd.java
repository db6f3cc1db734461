package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (the real ad SDK is not rebuilt here). Requests
 * reach no ad server, so no ad is ever filled: isLoaded stays false and show has nothing to show.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false; the real one is true once loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
