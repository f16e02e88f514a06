// Stand-in for the Youtu reflect-liveness layer: a white layer that the reflect check tints with
// the colour filter it is given.
package com.tencent.youtu.ytagreflectlivecheck.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class YTReflectLayout extends View {
    private final Paint paint = new Paint();

    public YTReflectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setColorMatrixColorFilter(ColorMatrixColorFilter filter) {
        paint.setColorFilter(filter);
        invalidate();
    }

    public ColorMatrixColorFilter getColorMatrixColorFilter() {
        return (ColorMatrixColorFilter) paint.getColorFilter();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint.getColorFilter() != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }
}
