/*
 * Draws a map callout bubble: a rounded rectangle with a small triangle pointing down from the
 * centre of its bottom edge. The shape is painted twice. First the border colour fills the full
 * rounded rect and the outer triangle. Then the fill colour is drawn inset by borderWidth, with an
 * inner triangle raised by borderWidth, so a band of border colour shows around the fill.
 * setBounds builds both triangle paths from the current triangleSize and borderWidth, so a later
 * setStroke only reshapes the triangles after the next setBounds.
 */
package com.tencent.mm.plugin.appbrand.widget.map;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.tencent.mm.resource.ResourceHelper;
import com.tencent.mm.sdk.platformtools.MMApplicationContext;

public class CalloutDrawable extends Drawable {

    // Actual bounds
    private final RectF rect = new RectF();
    /**
     * Clamped in draw to half the shorter side of the bounds.
     */
    private float borderRadius = 0;
    private int borderWidth = 0;
    /**
     * 3 dp converted to pixels through the application context at construction; the smallest
     * triangle size.
     */
    private int TRIANGLE_PADDING = ResourceHelper.fromDPToPix(MMApplicationContext.getContext(), 3);
    /**
     * Both the triangle's half-width and height, and the inset of the rounded rect from every
     * bound. The tip therefore reaches the bottom bound while the triangle's base sits on the
     * rect's bottom edge.
     */
    private int triangleSize = TRIANGLE_PADDING;
    private Paint paint, borderPaint;
    private Path upTrianglePath, downTrianglePath;

    public CalloutDrawable() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.FILL);
        upTrianglePath = new Path();
        downTrianglePath = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        float w = rect.width();
        float h = rect.height();

        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;

        // Uses the full bounds, not the inset rect: a radius of 50 on 80x40 bounds is clamped to
        // 20.
        float rr = Math.min(borderRadius, Math.min(w, h) * 0.5f);
        // border rect
        RectF borderRect = new RectF(left + triangleSize, top + triangleSize, right - triangleSize, bottom - triangleSize);
        // Border shapes are drawn first so the fill drawn afterwards covers all but the border
        // band; swapping the order would hide the fill.
        canvas.drawRoundRect(borderRect, rr, rr, borderPaint);
        // border triangle
        canvas.drawPath(downTrianglePath, borderPaint);

        // background rect
        RectF backgroundRect = new RectF(left + triangleSize + borderWidth, top + triangleSize + borderWidth, right - triangleSize - borderWidth, bottom - triangleSize - borderWidth);
        canvas.drawRoundRect(backgroundRect, rr, rr, paint);
        // background triangle
        canvas.drawPath(upTrianglePath, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha goes to both paints so the border and the fill fade together.
        paint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Keeps the Drawable's own bounds and the local rect in step; draw reads only rect.
        super.setBounds(left, top, right, bottom);
        rect.set(left, top, right, bottom);
        float centerX = (left + right) / 2.0f;
        // Both paths are reset first so each call replaces the triangles instead of appending new
        // ones.
        downTrianglePath.reset();
        upTrianglePath.reset();
        // Bottom triangle
        downTrianglePath.moveTo(centerX, bottom);
        downTrianglePath.lineTo(centerX - triangleSize, bottom - triangleSize);
        downTrianglePath.lineTo(centerX + triangleSize, bottom - triangleSize);
        downTrianglePath.close();
        // Upper triangle
        upTrianglePath.moveTo(centerX, bottom - borderWidth);
        // The inner triangle is raised by borderWidth so a strip of the border triangle shows
        // below it; with a width of 2 the strip under the tip is 2 px.
        upTrianglePath.lineTo(centerX - triangleSize, bottom - triangleSize - borderWidth);
        upTrianglePath.lineTo(centerX + triangleSize, bottom - triangleSize - borderWidth);
        upTrianglePath.close();
    }

    @Override
    public int getOpacity() {
        // Corners and the area beside the triangle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        borderPaint.setColorFilter(cf);
    }

    public void setCornerRadius(float cornerRadius) {
        borderRadius = cornerRadius;
    }

    public void setColor(int color) {
        // Sets only the fill; the border colour comes from setStroke.
        paint.setColor(color);
    }

    public void setStroke(int width, int color) {
        borderWidth = width;
        // The triangle grows by a third of the stroke width, using integer division: a base of 9
        // px with width 7 gives 9 + 2 = 11.
        triangleSize = TRIANGLE_PADDING + width / 3;
        borderPaint.setColor(color);
    }
}
