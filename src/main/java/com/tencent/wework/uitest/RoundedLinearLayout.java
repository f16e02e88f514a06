/*
 * Clips children to a rounded rectangle. setCorners writes each radius into both the x and y slots
 * of its corner, clockwise from top left, so corners are circular, and then invalidates.
 * dispatchDraw rebuilds the path at the current size before the children draw. The layout's own
 * background is drawn before dispatchDraw, so it is not clipped.
 */
package com.tencent.wework.uitest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A vertical LinearLayout whose content is clipped to rounded corners. */
public class RoundedLinearLayout extends LinearLayout {
    private final float[] radii = new float[8];
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super reads the attributes, so it overrides any orientation given in XML.
        setOrientation(VERTICAL);
    }

    /** Radii in pixels: top left, top right, bottom right, bottom left. */
    public void setCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    /**
     * Calls with integer top radii resolve to this overload, and their values are widened to
     * float.
     */
    public void setCorners(int topLeft, int topRight, float bottomRight, float bottomLeft) {
        setCorners((float) topLeft, (float) topRight, bottomRight, bottomLeft);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radii, Path.Direction.CW);
        // Restoring to the saved count removes the clip after the children are drawn.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
