/*
 * Vertical entry button built in code: a 45dp square GifImageView above an 11sp grey label, with a
 * 4dp gap between them. The icon and label come from android:src and android:text in the layout
 * XML. getmImageView gives callers the image view so they can change its drawable later.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * 上面45dp的gif图标，下面11sp文字的入口按钮（图标与文字取自android:src、android:text）
 */
public class TGif45Btxt11View extends LinearLayout {
    private GifImageView mImageView;
    private TextView mTextView;

    public TGif45Btxt11View(Context context) {
        this(context, null);
    }

    public TGif45Btxt11View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TGif45Btxt11View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        mImageView = new GifImageView(context);
        // 45dp in pixels, for example 135px at density 3.
        int size = (int) (45 * density);
        addView(mImageView, new LayoutParams(size, size));
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTextView.setTextColor(Color.parseColor("#333333"));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (4 * density);
        addView(mTextView, params);
        // Indexes 0 and 1 follow the order of this array, src then text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        // Without android:src, the image view stays empty.
        if (a.hasValue(0)) {
            mImageView.setImageDrawable(a.getDrawable(0));
        }
        // A missing android:text yields null, which leaves the label blank.
        mTextView.setText(a.getText(1));
        // The TypedArray has to be recycled once it has been read.
        a.recycle();
    }

    public GifImageView getmImageView() {
        return mImageView;
    }
}
