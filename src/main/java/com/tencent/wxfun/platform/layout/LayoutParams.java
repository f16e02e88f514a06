package com.tencent.wxfun.platform.layout;

/**
 * How a view sits in its parent: its size (MATCH_PARENT -1, WRAP_CONTENT -2 or pixels), or a
 * share of the parent's size when a ratio is above 0, its margins, and its gravity in the parent
 * (-1 for the layout's default).
 */
public class LayoutParams {
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;

    private int width;
    private int height;
    private float widthRatio;
    private float heightRatio;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private int gravity = -1;
    private int layoutDirection;

    public LayoutParams(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public LayoutParams(LayoutParams source) {
        this(source.width, source.height);
        widthRatio = source.widthRatio;
        heightRatio = source.heightRatio;
        marginLeft = source.marginLeft;
        marginTop = source.marginTop;
        marginRight = source.marginRight;
        marginBottom = source.marginBottom;
        gravity = source.gravity;
        layoutDirection = source.layoutDirection;
    }

    /** A copy of the same kind; each subclass copies its own fields too. */
    public LayoutParams copyLayoutParams() {
        return new LayoutParams(this);
    }

    public boolean isWrapContent() {
        return width == WRAP_CONTENT || height == WRAP_CONTENT;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** The direction (0 left to right, 1 right to left) the params were last resolved for. */
    public int getLayoutDirection() {
        return layoutDirection;
    }

    /** Resolves direction-relative values for [layoutDirection]; subclasses with such values override. */
    public void resolveLayoutDirection(int layoutDirection) {
        this.layoutDirection = layoutDirection;
    }
}
