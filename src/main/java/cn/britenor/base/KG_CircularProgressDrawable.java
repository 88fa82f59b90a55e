/*
 * Draws a 270-degree stroked arc that turns by rescheduling itself: start queues run about every
 * 16 ms, each run moves the start angle 10 degrees and invalidates, and stop clears the flag and
 * the pending callback. scheduleSelf and invalidateSelf do nothing unless the drawable has a
 * Callback, usually its host view.
 */
package cn.britenor.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A spinning arc of one colour and stroke width.
 */
public class KG_CircularProgressDrawable extends Drawable implements Animatable, Runnable {
    /**
     * The delay between frames in milliseconds, about 60 frames a second.
     */
    private static final long FRAME = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;
    private boolean running;

    public KG_CircularProgressDrawable(int color, float width) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        // Insets the oval by half the stroke, because the stroke is centred on the path and would
        // otherwise spill past the bounds. For example, a 96-pixel box with an 8-pixel stroke
        // draws on an 88-pixel circle.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(getBounds());
        oval.inset(inset, inset);
        canvas.drawArc(oval, angle, 270, false, paint);
    }

    @Override
    public void start() {
        // The guard stops a second start from queuing a second callback chain, which would make
        // the arc spin twice as fast.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // A full turn takes 36 frames, about 0.58 s at 16 ms each. The modulo keeps the angle
        // between 0 and 350.
        angle = (angle + 10) % 360;
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return 96;
    }

    @Override
    public int getIntrinsicHeight() {
        return 96;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
