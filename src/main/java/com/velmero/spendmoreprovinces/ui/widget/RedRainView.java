/*
 * Runs a falling red-packet animation by redrawing itself every frame while running. Each onDraw
 * may spawn a new packet at the top, moves every packet down by its own speed, removes those below
 * the bottom and schedules the next frame. A touch that lands on a packet removes it and reports
 * it through the listener with its current y. start() and stop() toggle the running flag; stop
 * also clears all packets, and the frame loop ends at the next onDraw.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velmero.spendmoreprovinces.model.goldmouse.RedPacket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 红包雨：红包从顶部随机落下，点中的红包回调出去并消失
 */
public class RedRainView extends View {
    private final List<Drop> drops = new ArrayList<>();
    private final Random random = new Random();
    private final Paint redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint goldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float packetWidth;
    private final float packetHeight;
    private final float density;
    private boolean running;
    /**
     * Time of the last spawn in ms; because it starts at 0, the first running frame spawns at
     * once.
     */
    private long lastSpawn;
    private OnRedPacketClickListener listener;

    public RedRainView(Context context) {
        this(context, null);
    }

    public RedRainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedRainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        packetWidth = 50 * density;
        packetHeight = 64 * density;
        redPaint.setColor(Color.parseColor("#E8412C"));
        goldPaint.setColor(Color.parseColor("#FFD45C"));
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        this.listener = listener;
    }

    public void start() {
        running = true;
        // Starts the frame loop; onDraw keeps it going by posting the next frame itself.
        postInvalidateOnAnimation();
    }

    public void stop() {
        running = false;
        drops.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        long now = System.currentTimeMillis();
        // Spawns at most one packet per 300 ms, and only when the view is wider than a packet, so
        // the random x range below is positive.
        if (now - lastSpawn > 300 && getWidth() > packetWidth) {
            lastSpawn = now;
            Drop drop = new Drop();
            drop.packet = new RedPacket();
            // x is the packet's left edge within [0, width - packetWidth): at density 2 and width
            // 400px, packetWidth is 100 and x falls in [0, 300).
            drop.packet.x = random.nextFloat() * (getWidth() - packetWidth);
            drop.y = -packetHeight;
            // Speed is 4 to 8 dp per frame, so at density 2 a packet moves 8 to 16 px each redraw.
            drop.speed = (4 + random.nextInt(5)) * density;
            drops.add(drop);
        }
        Iterator<Drop> it = drops.iterator();
        while (it.hasNext()) {
            Drop drop = it.next();
            drop.y += drop.speed;
            // A packet is removed once its top passes the bottom edge.
            if (drop.y > getHeight()) {
                it.remove();
                continue;
            }
            rect.set(drop.packet.x, drop.y, drop.packet.x + packetWidth, drop.y + packetHeight);
            // Each packet is a rounded red rectangle with a gold circle 40% of the way down, whose
            // radius is 20% of the packet width.
            canvas.drawRoundRect(rect, 6 * density, 6 * density, redPaint);
            canvas.drawCircle(rect.centerX(), drop.y + packetHeight * 0.4f, packetWidth * 0.2f, goldPaint);
        }
        // The next frame is posted only while running, because a stopped view returns early above.
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && running) {
            float x = event.getX();
            float y = event.getY();
            // Searches from the newest packet, so the one drawn last, on top, wins when packets
            // overlap.
            for (int i = drops.size() - 1; i >= 0; i--) {
                Drop drop = drops.get(i);
                if (x >= drop.packet.x && x <= drop.packet.x + packetWidth && y >= drop.y && y <= drop.y + packetHeight) {
                    drops.remove(i);
                    if (listener != null) {
                        listener.onRedPacketClickListener(drop.packet, drop.y);
                    }
                    return true;
                }
            }
        }
        // While running, the view claims every gesture, including touches that miss a packet; when
        // stopped it leaves the result to View.
        return super.onTouchEvent(event) || running;
    }

    private static class Drop {
        RedPacket packet;
        float y;
        float speed;
    }

    public interface OnRedPacketClickListener {
        void onRedPacketClickListener(RedPacket packet, float y);
    }
}
