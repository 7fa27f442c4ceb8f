/*
 * Draws a row of evenly spaced dots, one per page, plus a highlight dot that slides between them
 * as a ViewPager scrolls. setViewPager supplies the page count and registers a scroll listener
 * that writes the current page and fractional offset, which onDraw reads. onMeasure sizes the
 * height to one dot when the parent does not fix it. Nothing is drawn until setViewPager has given
 * a positive count.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 引导页圆点指示器，当前页为红点
 */
public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float space;
    private int count;
    private int current;
    private float offset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius is 4 dp and the distance between dot centres is 12 dp; at density 2 these are 8
        // px and 24 px.
        radius = 4 * density;
        space = 12 * density;
    }

    public void setViewPager(ViewPager viewPager, int count) {
        this.count = count;
        this.current = viewPager.getCurrentItem();
        // Each call adds one more listener to the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left of the scroll and positionOffset runs from 0 to
                // just under 1, so current + offset is a fractional page index.
                current = position;
                offset = positionOffset;
                invalidate();
            }
        });
        // requestLayout re-runs onMeasure so the wrap-content height is applied.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY height is kept; AT_MOST and UNSPECIFIED both get one dot's diameter plus
        // vertical padding.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (radius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        // Centres the row: with 3 dots, space 24 and width 200, total is 48, startX is 76 and the
        // dots sit at 76, 100 and 124.
        float total = (count - 1) * space;
        float startX = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.parseColor("#DDDDDD"));
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * space, cy, radius, paint);
        }
        paint.setColor(Color.parseColor("#EE6149"));
        // Drawn last so it covers the grey dot beneath it; at current 0 and offset 0.5 it sits at
        // 88, halfway between the first two dots.
        canvas.drawCircle(startX + (current + offset) * space, cy, radius, paint);
    }
}
