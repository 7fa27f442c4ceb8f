/*
 * Scales ViewPager pages so the centered page is full size and its neighbours shrink in a straight
 * line down to 85%.
 */
package com.velmero.spendmoreprovinces.ui.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊效果：两侧页面缩小
 */
public class GallyPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale;
        if (position < -1 || position > 1) {
            scale = MIN_SCALE;
        } else if (position < 0) {
            // At position -0.5 the scale is 0.85 + 0.5 × 0.15 = 0.925. Both branches reach 1 at
            // position 0.
            scale = MIN_SCALE + (1 + position) * (1 - MIN_SCALE);
        } else {
            scale = MIN_SCALE + (1 - position) * (1 - MIN_SCALE);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
