/*
 * Pool of MPaint objects. acquire reuses the most recently released paint, or creates a new one
 * when none is free.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg.pool;

import com.tencent.mm.plugin.appbrand.canvas.base.MPaint;

import java.util.ArrayDeque;

/**
 * Keeps up to 32 released paints for reuse; a released paint is reset first.
 */
public class PaintPool {
    private static final int MAX_SIZE = 32;
    private final ArrayDeque<MPaint> mFree = new ArrayDeque<>();

    public synchronized MPaint acquire() {
        MPaint paint = mFree.poll();
        return paint != null ? paint : new MPaint();
    }

    public synchronized void release(MPaint paint) {
        // Null, a full pool of 32, or a paint already in the pool is ignored, so a double release
        // cannot hand one paint out twice.
        if (paint == null || mFree.size() >= MAX_SIZE || mFree.contains(paint)) {
            return;
        }
        paint.reset();
        mFree.push(paint);
    }
}
