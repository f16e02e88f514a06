/*
 * Single process-wide pool for stroke paints, kept apart from the fill pool.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg.pool;

public class StrokePaintPool extends PaintPool {
    private static final StrokePaintPool INSTANCE = new StrokePaintPool();

    public static StrokePaintPool getInstance() {
        return INSTANCE;
    }
}
