package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (the real ad SDK is not rebuilt here). No ad server is
 * reached, so the request carries nothing.
 */
public class AdRequest {

    public static class Builder {

        /**
         * Ignores the device id, which the real builder records.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
