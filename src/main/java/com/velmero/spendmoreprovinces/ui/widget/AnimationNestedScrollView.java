/*
 * Forwards each scroll change of a NestedScrollView to one optional listener, passing the current
 * vertical scroll offset so a screen can drive an animation from it.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 把滚动距离回调出去，首页据此做搜索框收缩动画
 */
public class AnimationNestedScrollView extends NestedScrollView {
    /**
     * Only one listener is held; while it is null, scroll changes are handled by the base class
     * alone.
     */
    private OnAnimationScrollChangeListener listener;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Sends getScrollY(), the absolute offset from the top, not the difference between t
            // and oldt; scrolling from 100 to 130 passes 130.
            listener.onScrollChanged(getScrollY());
        }
    }

    public interface OnAnimationScrollChangeListener {
        void onScrollChanged(float dy);
    }
}
