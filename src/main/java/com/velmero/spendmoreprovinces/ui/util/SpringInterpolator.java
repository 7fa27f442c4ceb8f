/*
 * Maps animation progress to a spring-like curve: a sine wave whose swings shrink quickly toward
 * 1, with factor as its period.
 */
package com.velmero.spendmoreprovinces.ui.util;

import android.view.animation.Interpolator;

/**
 * 弹簧效果插值器
 */
public class SpringInterpolator implements Interpolator {
    private float factor;

    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 the phase is -π/2, so the curve starts at 0 for any nonzero factor.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
