// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide): written from this app's callers.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/** Shows the builder's pages one by one over the activity's decor view. */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final ViewGroup decorView;
    private int current = -1;
    private GuideLayout currentLayout;

    Controller(Builder builder) {
        this.builder = builder;
        this.decorView = (ViewGroup) builder.activity.getWindow().getDecorView();
    }

    public void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // With no pages this stub returns quietly and marks the label with a boolean; NewbieGuide
        // throws IllegalStateException for no pages and keeps a shown count per label.
        if (builder.guidePages.isEmpty() || (!builder.alwaysShow && prefs.getBoolean(builder.label, false))) {
            return;
        }
        prefs.edit().putBoolean(builder.label, true).apply();
        // The first page is added at once, perhaps before the highlighted views are laid out;
        // NewbieGuide posts this step to the parent view and calls onShowed from there.
        showPage(0);
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    public void showNextPage() {
        if (current + 1 < builder.guidePages.size()) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        if (currentLayout == null) {
            return;
        }
        decorView.removeView(currentLayout);
        currentLayout = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    private void showPage(int index) {
        if (currentLayout != null) {
            decorView.removeView(currentLayout);
        }
        current = index;
        GuidePage page = builder.guidePages.get(index);
        currentLayout = new GuideLayout(builder.activity, page);
        decorView.addView(currentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(page.layoutResId, currentLayout, false);
            currentLayout.addView(view);
            for (int id : page.clickToDismissIds) {
                View dismiss = view.findViewById(id);
                if (dismiss != null) {
                    dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showNextPage();
                        }
                    });
                }
            }
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, this);
            }
        }
        for (HighLight highLight : page.highLights) {
            if (highLight.options != null && highLight.options.relativeGuide != null) {
                currentLayout.addView(highLight.options.relativeGuide.getGuideLayout(currentLayout, highLight.getRectF(decorView)));
            }
        }
        if (page.everywhereCancelable) {
            currentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNextPage();
                }
            });
        } else {
            currentLayout.setClickable(true);
        }
    }

    private static class GuideLayout extends FrameLayout {

        private final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(page.backgroundColor);
            for (HighLight highLight : page.highLights) {
                RectF rect = highLight.getRectF(this);
                if (highLight.shape == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
                } else {
                    // RECTANGLE is also drawn with the round radius here, whereas NewbieGuide
                    // draws it as a plain rectangle and rounds only ROUND_RECTANGLE.
                    canvas.drawRoundRect(rect, highLight.round, highLight.round, clearPaint);
                }
            }
            canvas.restoreToCount(saved);
            for (HighLight highLight : page.highLights) {
                if (highLight.options != null && highLight.options.onHighlightDrewListener != null) {
                    highLight.options.onHighlightDrewListener.onHighlightDrew(canvas, highLight.getRectF(this));
                }
            }
        }
    }
}
