/*
 * A FrameLayout wrapping one TextView label that is shifted away from its marker point by x and y.
 * onMeasure grows the frame to hold both the marker point and the label and derives anchorX and
 * anchorY, the fractions of the frame at which that point lies. onLayout then pins the label to
 * the corner facing away from the point. x and y must be set before the next measure pass, because
 * the anchor getters return values from the last measure.
 */
package com.tencent.mm.plugin.appbrand.widget.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MarkerLabel extends FrameLayout {

    public static final String DEFAULT_TITLE_TEXT_ALIGN = "center";
    public static final int DEFAULT_TITLE_SIZE = 12;
    public static final int DEFAULT_TITLE_COLOR = Color.parseColor("#000000");
    public static final int DEFAULT_BORDER_WIDTH = 0;
    public static final int DEFAULT_BORDER_COLOR = Color.parseColor("#000000");
    public static final int DEFAULT_BG_COLOR = Color.parseColor("#000000");
    public static final int DEFAULT_PADDING = 0;
    public static final int DEFAULT_BORDER_RADIUS = 0;

    private TextView markerLabel;
    /**
     * Size of the frame as measured around the label alone, before the offset is added.
     */
    private int oriWidth, oriHeight;
    /**
     * Final frame size including the offset.
     */
    private int calWidth, calHeight;
    // marker x offset
    public int x = 0;
    // marker y offset
    public int y = 0;
    /**
     * Fractions from 0 to 1, measured from the left and top edges, giving where the marker point
     * lies within the frame.
     */
    private float anchorX = 0, anchorY = 0;

    public MarkerLabel(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        markerLabel = new TextView(context);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        markerLabel.setLayoutParams(titleLp);
        // addView converts the LinearLayout params into FrameLayout params, which is why the casts
        // in onLayout and setLayoutWH succeed.
        addView(markerLabel);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        View childView = getChildAt(0);
        LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
        // The first matching branch wins, so an offset of 0 on either axis counts as positive: x =
        // 0 and y = 0 give BOTTOM|RIGHT. The gravity is set in place before super.onLayout so the
        // child is placed with it in this same pass.
        if (this.x >= 0 && this.y >= 0) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else if (this.x >= 0 && this.y <= 0) {
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        } else if (this.x <= 0 && this.y >= 0) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else if (this.x <= 0 && this.y <= 0) {
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the label at its wrap-content size, which gives the original width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        oriWidth = getMeasuredWidth();
        oriHeight = getMeasuredHeight();

        //Calculate Width
        if (-oriWidth < x && x < 0) {
            // For a label 100 wide: x = -30 gives width 100 and anchorX 0.3; x = 20 gives width
            // 120 and anchorX 0; x = -150 gives width 150 and anchorX 1. A width of 0 can never
            // reach this branch, so the division is never by zero.
            calWidth = oriWidth;
            anchorX = Math.abs(x) / (oriWidth * 1f);
        } else if (x >= 0) {
            calWidth = oriWidth + Math.abs(x);
            anchorX = 0;
        } else {
            calWidth = Math.abs(x);
            anchorX = 1;
        }

        //Calculate Height
        if (-oriHeight < y && y < 0) {
            // For a label 40 high: y = -10 gives height 40 and anchorY 0.25; y = 15 gives 55 and
            // 0; y = -60 gives 60 and 1.
            calHeight = oriHeight;
            anchorY = Math.abs(y) / (oriHeight * 1f);
        } else if (y >= 0) {
            calHeight = oriHeight + Math.abs(y);
            anchorY = 0;
        } else {
            calHeight = Math.abs(y);
            anchorY = 1;
        }

        // Replaces the size from super and does not re-check it against the parent's measure
        // specs.
        setMeasuredDimension(calWidth, calHeight);
    }

    public void reset() {
        setText("");
        setTextSize(DEFAULT_TITLE_SIZE);
        setTextColor(DEFAULT_TITLE_COLOR);
        setTextPadding(DEFAULT_PADDING);
        setGravity(DEFAULT_TITLE_TEXT_ALIGN);
        // Passes a border width of 0, so the label ends up with no visible stroke after a reset.
        setBackgroundBg(DEFAULT_BORDER_RADIUS, DEFAULT_BORDER_WIDTH, DEFAULT_BORDER_COLOR, DEFAULT_BG_COLOR);
    }

    /**
     * The stroke and corners go on the label, not on the frame, so the offset gap around it stays
     * transparent.
     */
    public void setBackgroundBg(int borderRadius, int borderWidth, int borderColor, int bgColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(borderRadius);
        gd.setStroke(borderWidth, borderColor);
        gd.setColor(bgColor);
        markerLabel.setBackgroundDrawable(gd);
    }

    public void setText(String s) {
        markerLabel.setText(s);
    }

    public void setTextColor(int color) {
        markerLabel.setTextColor(color);
    }

    public void setTextSize(int size) {
        markerLabel.setTextSize(size);
    }

    public void setGravity(String textAlign) {
        // textAlign is not consulted; the label text is always centred.
        markerLabel.setGravity(Gravity.CENTER);
    }

    public void setTextPadding(int size) {
        markerLabel.setPadding(size, size, size, size);
    }

    public void setLayoutWH(int width, int height) {
        // Both values must be zero or more, so -1 leaves the size unchanged, and MATCH_PARENT and
        // WRAP_CONTENT cannot be set here.
        if (width > -1 && height > -1) {
            LayoutParams lp = (LayoutParams) markerLabel.getLayoutParams();
            lp.width = width;
            lp.height = height;
            markerLabel.setLayoutParams(lp);
            invalidate();
        }
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    /**
     * An int argument selects this overload rather than View.setX(float). It only stores the
     * offset used by the next measure and layout; it does not move the view or request a layout.
     */
    public void setX(int x) {
        this.x = x;
    }

    /**
     * Like setX, it stores the vertical offset only, shadowing View.setY(float) for int arguments.
     */
    public void setY(int y) {
        this.y = y;
    }
}
