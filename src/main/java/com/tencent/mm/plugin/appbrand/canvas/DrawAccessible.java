package com.tencent.mm.plugin.appbrand.canvas;

/**
 * The view a canvas draws into; asked to redraw when content such as an image arrives later.
 */
public interface DrawAccessible {
    void invalidate();
}
