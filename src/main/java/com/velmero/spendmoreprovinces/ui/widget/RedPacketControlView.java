/*
 * Full-area container, built in code, that stacks a RedRainView with a collected-count label, a
 * countdown label and a close button. start() launches the rain and a 10-second countdown. Either
 * the countdown ending or the close button leads to finish(), which stops the timer and the rain
 * and posts a RedRainOver on BusProvider. The over flag lets finish run its body at most once per
 * view, and the timer is also cancelled on detach.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.RedRainOver;

/**
 * 红包雨容器：红包雨 + 已抢牛币数 + 倒计时，结束或关闭时发RedRainOver
 */
public class RedPacketControlView extends RelativeLayout {
    /**
     * Countdown length in milliseconds; the timer ticks once per second.
     */
    private static final long DURATION = 10000;
    private RedRainView redRainView;
    private TextView countTxt;
    private TextView timeTxt;
    private CountDownTimer timer;
    /**
     * Set by the first finish() and never reset, so later finish() calls return at once.
     */
    private boolean over;

    public RedPacketControlView(Context context) {
        this(context, null);
    }

    public RedPacketControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        redRainView = new RedRainView(context);
        addView(redRainView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        countTxt = new TextView(context);
        countTxt.setTextColor(Color.WHITE);
        countTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.addRule(CENTER_HORIZONTAL);
        countParams.topMargin = (int) (60 * density);
        addView(countTxt, countParams);

        timeTxt = new TextView(context);
        timeTxt.setTextColor(Color.WHITE);
        timeTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams timeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        timeParams.addRule(ALIGN_PARENT_LEFT);
        timeParams.leftMargin = (int) (15 * density);
        timeParams.topMargin = (int) (30 * density);
        addView(timeTxt, timeParams);

        TextView closeTxt = new TextView(context);
        closeTxt.setText("×");
        closeTxt.setTextColor(Color.WHITE);
        closeTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        closeTxt.setGravity(Gravity.CENTER);
        LayoutParams closeParams = new LayoutParams((int) (44 * density), (int) (44 * density));
        closeParams.addRule(ALIGN_PARENT_RIGHT);
        closeParams.topMargin = (int) (20 * density);
        addView(closeTxt, closeParams);
        // The close button ends the round early through the same finish() path as the timer.
        closeTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows a count of zero before any packet is caught.
        setNbCount(0);
    }

    /**
     * Exposes the rain view so the caller can attach its OnRedPacketClickListener.
     */
    public RedRainView getRedPacketView() {
        return redRainView;
    }

    /**
     * 已抢到的牛币
     */
    public void setNbCount(int count) {
        countTxt.setText("已抢到" + count + "牛币");
    }

    /**
     * Must be called to begin; until then timer is null, which finish() and onDetachedFromWindow
     * both check.
     */
    public void start() {
        redRainView.start();
        timer = new CountDownTimer(DURATION, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up to whole seconds: 9001 ms shows 10s, and 8000 ms shows 8s.
                timeTxt.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // onFinish sets 0s itself because the rounded-up ticks never show it.
                timeTxt.setText("0s");
                finish();
            }
        };
        timer.start();
    }

    private void finish() {
        if (over) {
            return;
        }
        over = true;
        // The timer is null if the close button is pressed before start().
        if (timer != null) {
            timer.cancel();
        }
        redRainView.stop();
        BusProvider.getInstance().post(new RedRainOver());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from updating views after the container leaves the window; this path does
        // not post RedRainOver.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
