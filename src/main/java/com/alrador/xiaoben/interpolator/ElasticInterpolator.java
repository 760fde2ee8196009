/*
 * Maps animation progress to a decaying oscillation around 1, and a mutable period sets how fast
 * it swings.
 */
package com.alrador.xiaoben.interpolator;

import android.view.animation.Interpolator;

public final class ElasticInterpolator implements Interpolator {
    private float period;

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    public final float getPeriod() {
        return this.period;
    }

    // Sine wave damped by 2^(-10t), settling at 1
    @Override
    public float getInterpolation(float input) {
        // At input 0 the sine term is sin(-π/2) = -1, so the output starts at 0. A period of 0
        // makes the sine argument non-finite, so the result is NaN.
        return (float) ((Math.pow(2.0d, (double) -10 * input) * Math.sin(((input - (this.period / 4)) * 6.283185307179586d) / this.period)) + 1);
    }

    public final void setPeriod(float period) {
        this.period = period;
    }
}
