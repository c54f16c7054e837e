/*
 * Draws a square ring made of a light grey full circle with a darker arc over it. The arc's sweep
 * is set by setProgress, and its colour by setProgressColor. Both setters redraw the view.
 * onMeasure keeps the view square, and onDraw insets the ring by half a stroke so the stroke stays
 * inside the view.
 */
package com.ralnevio.documentreader.api.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, 0 to 100.
 */
public class CircularProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Always kept between 0 and 100 by setProgress.
     */
    private int progress;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4 dp stroke in pixels; at density 2.0 that is 8 px. Both paints share it.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.DKGRAY);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 draws as 100 and -5 draws as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller of the two default sizes makes the view square.
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        if (size == 0) {
            // When one side measures 0, the width is used, so the view does not collapse to
            // nothing.
            size = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke, so the outer edge of the ring touches the bounds instead of being
        // clipped. The same inset fits the track, because both paints have the same width.
        float inset = progressPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Canvas angles run clockwise from three o'clock, so the track is a full 360° circle.
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // Starting at -90° puts the arc's start at the top. For example, progress 25 sweeps 360 ×
        // 25 / 100 = 90°, which ends at three o'clock.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, progressPaint);
    }
}
