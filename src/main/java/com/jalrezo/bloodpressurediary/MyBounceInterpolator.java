/*
 * Maps animation progress t to 1 - e^(-t/amplitude)·cos(frequency·t), so a view springs past its
 * end value before coming to rest.
 */
package com.jalrezo.bloodpressurediary;

import android.view.animation.Interpolator;

/**
 * A damped spring: the value overshoots 1 and settles on it. A smaller amplitude damps faster, a
 * larger frequency bounces more often.
 */
public class MyBounceInterpolator implements Interpolator {

    private double mAmplitude;
    private double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At t = 0 the result is 0. With amplitude 0.2 and frequency 20, t = 1 gives 1 - 0.0067 ×
        // 0.408, about 0.997.
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
