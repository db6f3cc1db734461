package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner ad service's view (the real ad SDK is not rebuilt here). It can be added
 * to a layout, but no ad is ever filled, so it stays empty.
 */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing, whereas the real loadAd requests an ad.
     */
    public void loadAd() {
        // No ad server here: the banner is never filled.
    }

    public void destroy() {
        // No loader or listener is held here, so there is nothing to release.
    }
}
