package com.tencent.mm.vending.pipeline;

/**
 * The handle of a running pipeline, reached from inside a step through QuickAccess.mario().
 */
public interface Mario {

    /**
     * Ends the run after the current step; the interrupt callbacks get the reason.
     */
    void interrupt(Object reason);

    void progress(Object progress);
}
