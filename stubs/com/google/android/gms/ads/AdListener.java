/*
 * Only onAdClosed; the real listener has more callbacks.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (the real ad SDK is not rebuilt here). No ad is ever
 * filled, so no event is ever sent to it.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
