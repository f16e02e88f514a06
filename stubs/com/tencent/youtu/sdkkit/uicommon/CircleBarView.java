// Stand-in for the Youtu SDK kit progress ring: a ring in the background colour with a progress
// arc in the progress colour; loading runs the arc round once over the given time.
package com.tencent.youtu.sdkkit.uicommon;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleBarView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float sweep;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(12);
        progressPaint.setStrokeWidth(12);
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public int getBgColor() {
        return bgPaint.getColor();
    }

    public int getProgressColor() {
        return progressPaint.getColor();
    }

    public boolean isLoading() {
        return animator != null;
    }

    public void startLoading(int durationMs) {
        stopLoading();
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> {
            sweep = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        sweep = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = bgPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
    }
}
