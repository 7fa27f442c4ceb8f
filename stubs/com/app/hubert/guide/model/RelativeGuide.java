// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide): written from this app's callers.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A layout placed beside a highlight, on the side given by gravity, padding away from it. */
public class RelativeGuide {

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity = Gravity.LEFT | Gravity.TOP;
    }

    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    public View getGuideLayout(ViewGroup viewGroup, RectF rect) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        onLayoutInflated(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        MarginInfo marginInfo = new MarginInfo();
        switch (gravity) {
            case Gravity.LEFT:
                marginInfo.leftMargin = (int) rect.left - padding - view.getMeasuredWidth();
                marginInfo.topMargin = (int) rect.top;
                break;
            case Gravity.TOP:
                marginInfo.leftMargin = (int) rect.left;
                marginInfo.topMargin = (int) rect.top - padding - view.getMeasuredHeight();
                break;
            case Gravity.BOTTOM:
                marginInfo.leftMargin = (int) rect.left;
                marginInfo.topMargin = (int) rect.bottom + padding;
                break;
            default:
                marginInfo.leftMargin = (int) rect.right + padding;
                marginInfo.topMargin = (int) rect.top;
                break;
        }
        offsetMargin(marginInfo, viewGroup, view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = marginInfo.gravity;
        lp.leftMargin = marginInfo.leftMargin;
        lp.topMargin = marginInfo.topMargin;
        lp.rightMargin = marginInfo.rightMargin;
        lp.bottomMargin = marginInfo.bottomMargin;
        view.setLayoutParams(lp);
        return view;
    }

    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    protected void onLayoutInflated(View view) {
    }
}
