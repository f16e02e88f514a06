/*
 * Single process-wide pool for fill paints, kept apart from the stroke pool.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg.pool;

public class FillPaintPool extends PaintPool {
    private static final FillPaintPool INSTANCE = new FillPaintPool();

    public static FillPaintPool getInstance() {
        return INSTANCE;
    }
}
