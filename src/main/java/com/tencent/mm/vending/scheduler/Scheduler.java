package com.tencent.mm.vending.scheduler;

/**
 * Where a pipeline step runs.
 */
public interface Scheduler {
    void arrange(Runnable runnable);
}
