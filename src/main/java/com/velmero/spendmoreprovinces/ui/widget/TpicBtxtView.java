/*
 * Vertical button with an image sized to its drawable above a 12sp grey label placed 6dp below it.
 * Both contents are read once from android:src and android:text at construction, and there is no
 * setter, so they can only be set from XML.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 上图下文的按钮（图标与文字取自android:src、android:text）
 */
public class TpicBtxtView extends LinearLayout {

    public TpicBtxtView(Context context) {
        this(context, null);
    }

    public TpicBtxtView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TpicBtxtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        ImageView imageView = new ImageView(context);
        // The image wraps its drawable, so unlike the 45dp and 51dp variants, the icon's own size
        // decides the layout.
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(Color.parseColor("#333333"));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (6 * density);
        addView(textView, params);
        // Results are indexed by position in the array: 0 is src and 1 is text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        if (a.hasValue(0)) {
            imageView.setImageDrawable(a.getDrawable(0));
        }
        // This is null when android:text is absent, which gives an empty label.
        textView.setText(a.getText(1));
        a.recycle();
    }
}
