/*
 * Only one size, unlike the real SDK.
 */
package com.facebook.ads;

/**
 * Stand-in for the banner ad service's sizes (the real ad SDK is not rebuilt here).
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
