/*
 * Single shared pool of up to 16 stroke-style arguments. Access is synchronized, and the most
 * recently released argument is handed out first.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg.pool;

import com.tencent.mm.plugin.appbrand.canvas.action.arg.RealSetStrokeStyleActionArg;

import java.util.ArrayDeque;

/**
 * Reuses stroke-style arguments; acquire hands one out set to the given style type.
 */
public class RealSetStrokeStyleActionPool {
    private static final int MAX_SIZE = 16;
    private static final RealSetStrokeStyleActionPool INSTANCE = new RealSetStrokeStyleActionPool();
    private final ArrayDeque<RealSetStrokeStyleActionArg> mFree = new ArrayDeque<>();

    public static RealSetStrokeStyleActionPool getInstance() {
        return INSTANCE;
    }

    public synchronized RealSetStrokeStyleActionArg acquire(String type) {
        RealSetStrokeStyleActionArg arg = mFree.poll();
        if (arg == null) {
            arg = new RealSetStrokeStyleActionArg();
        }
        // The type is set here because parse branches on it. Every other field was either reset on
        // release or belongs to a new instance.
        arg.type = type;
        return arg;
    }

    public synchronized void release(RealSetStrokeStyleActionArg arg) {
        // Null, a full pool, or an argument already in the pool is dropped, so the same object is
        // never queued twice.
        if (arg == null || mFree.size() >= MAX_SIZE || mFree.contains(arg)) {
            return;
        }
        arg.reset();
        mFree.push(arg);
    }
}
