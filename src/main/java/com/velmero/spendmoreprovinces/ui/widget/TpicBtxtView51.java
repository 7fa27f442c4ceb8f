/*
 * Vertical button with a 51dp icon, an 8dp red oval dot in the icon's top-end corner and a 13sp
 * label below. The icon and label come from android:src and android:text. The dot starts hidden,
 * and setRedVisibility is the only way to show it. Icon and dot share a FrameLayout, so the dot
 * overlays the corner of the icon.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 上面51dp图标（右上角未读红点），下面文字（图标与文字取自android:src、android:text）
 */
public class TpicBtxtView51 extends LinearLayout {
    private View redDot;

    public TpicBtxtView51(Context context) {
        this(context, null);
    }

    public TpicBtxtView51(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TpicBtxtView51(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        // 51dp in pixels, for example 153px at density 3; the frame wraps to this size, which puts
        // the dot at the icon's corner.
        int size = (int) (51 * density);
        frame.addView(imageView, new FrameLayout.LayoutParams(size, size));
        redDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        redDot.setBackground(dot);
        int dotSize = (int) (8 * density);
        // TOP | END places the dot in the right corner in left-to-right layouts and in the left
        // corner in right-to-left ones.
        frame.addView(redDot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        // GONE rather than INVISIBLE; inside a FrameLayout, the dot does not shift the icon either
        // way.
        redDot.setVisibility(GONE);
        addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#333333"));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (6 * density);
        addView(textView, params);
        // Index 0 is src and index 1 is text, in the order of the array.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        if (a.hasValue(0)) {
            imageView.setImageDrawable(a.getDrawable(0));
        }
        textView.setText(a.getText(1));
        a.recycle();
    }

    /**
     * 是否显示未读红点
     */
    public void setRedVisibility(boolean visible) {
        // Switches the dot between VISIBLE and GONE.
        redDot.setVisibility(visible ? VISIBLE : GONE);
    }
}
