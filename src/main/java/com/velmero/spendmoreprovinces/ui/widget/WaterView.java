/*
 * Places claimable bubbles at fixed relative spots in a frame and bobs each one up and down
 * forever. Once its claim succeeds, the bubble flies away. setWaters rebuilds all the bubbles.
 * Each bubble's view tag holds its floating animator, so both setWaters and handViewClick can stop
 * it. A click only posts WaterItemClick carrying the bubble view, and that view is what
 * handViewClick later takes to animate and remove.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.model.Water;
import com.velmero.spendmoreprovinces.model.WaterItemClick;

import java.util.List;

/**
 * 金鼠页可领取的气泡（上下浮动），点击发WaterItemClick，领取成功后handViewClick让气泡飞走
 */
public class WaterView extends FrameLayout {
    /**
     * 气泡位置（相对控件宽高的比例）
     */
    private static final float[][] SPOTS = {{0.08f, 0.35f}, {0.78f, 0.30f}, {0.20f, 0.05f}, {0.62f, 0.02f}, {0.42f, 0.25f}, {0.02f, 0.70f}, {0.84f, 0.68f}};
    /**
     * Bubble diameter in px, 56 dp.
     */
    private final int bubbleSize;

    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bubbleSize = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    public void setWaters(final List<Water> waters) {
        // Stops the old floating animators before their views are dropped, so they no longer
        // update detached bubbles.
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            if (tag instanceof Animator) {
                ((Animator) tag).cancel();
            }
        }
        removeAllViews();
        // Deferred to a later main-thread message so addWater reads the frame's size after layout
        // has had a chance to run. The list is read at that time, so changes made to it in between
        // are seen.
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < waters.size(); i++) {
                    addWater(waters.get(i), i);
                }
            }
        });
    }

    private void addWater(final Water water, int index) {
        TextView bubble = new TextView(getContext());
        bubble.setText(water.getName());
        bubble.setGravity(Gravity.CENTER);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.parseColor("#FF8A3D"));
        bubble.setBackground(bg);
        // Spots wrap around: with seven spots, the eighth bubble reuses the first spot.
        float[] spot = SPOTS[index % SPOTS.length];
        LayoutParams params = new LayoutParams(bubbleSize, bubbleSize);
        // Fractions apply to the room left after the bubble, so a bubble stays inside the frame.
        // Width 400 with bubbleSize 112 leaves 288, and spot 0.78 gives a left margin of 224. If
        // the frame is still narrower than a bubble, the margin is 0.
        params.leftMargin = (int) (spot[0] * Math.max(0, getWidth() - bubbleSize));
        params.topMargin = (int) (spot[1] * Math.max(0, getHeight() - bubbleSize));
        addView(bubble, params);
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new WaterItemClick(water.getNumber(), v));
            }
        });
        // Moves down a sixth of the bubble and back. Durations grow by 200 ms per index, so the
        // bubbles drift out of step.
        ObjectAnimator floating = ObjectAnimator.ofFloat(bubble, "translationY", 0, bubbleSize / 6f, 0);
        floating.setDuration(2000 + index * 200);
        floating.setRepeatCount(ValueAnimator.INFINITE);
        floating.start();
        // The tag is the only reference kept to the animator, and the cancel loops find it there.
        bubble.setTag(floating);
    }

    /**
     * 领取成功：气泡上飘并淡出后移除
     */
    public void handViewClick(final View view) {
        if (view == null) {
            return;
        }
        // Removing the listener first stops a second claim on the same bubble while it flies away.
        view.setOnClickListener(null);
        Object tag = view.getTag();
        if (tag instanceof Animator) {
            ((Animator) tag).cancel();
        }
        // Moves up by the frame's whole height while fading over 800 ms, then removes the view
        // once the animation ends.
        view.animate().translationY(-getHeight()).alpha(0f).setDuration(800).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
            }
        }).start();
    }
}
