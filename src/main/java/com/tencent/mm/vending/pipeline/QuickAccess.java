package com.tencent.mm.vending.pipeline;

public class QuickAccess {

    /**
     * The run whose step is executing on this thread, or null outside a step.
     */
    public static Mario mario() {
        return Pipeline.CURRENT.get();
    }
}
