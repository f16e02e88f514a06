package com.tencent.wework.svg;

/**
 * How the tags paint: with renderTYpe RENDER_KEEP_PAINT (2) every shape takes the caller's paint
 * colour; otherwise each its own fill, or rendColor when it has none.
 */
public class SvgConfig {
    public static final int RENDER_FILL = 0;
    public static final int RENDER_KEEP_PAINT = 2;

    public int renderTYpe = RENDER_FILL;
    public int rendColor = 0xFF000000;
}
