package com.tencent.mm.vending.pipeline;

import com.tencent.mm.vending.lifecycle.ILifeCycle;
import com.tencent.mm.vending.scheduler.Scheduler;

/**
 * The end of a pipeline: callbacks for its result, its interruption and its progress. A callback
 * given a scheduler, or a scheduler name, runs there; otherwise on the thread that ends the run.
 */
public interface PipeableTerminal<_Var> extends ILifeCycle {

    interface Terminate<_Var> {
        void onTerminate(_Var var);
    }

    interface Interrupt {
        void onInterrupt(Object reason);
    }

    interface Progress {
        void onProgress(Object progress);
    }

    PipeableTerminal<_Var> onTerminate(Terminate<_Var> terminate);

    PipeableTerminal<_Var> onTerminate(String scheduler, Terminate<_Var> terminate);

    PipeableTerminal<_Var> onTerminate(Scheduler scheduler, Terminate<_Var> terminate);

    PipeableTerminal<_Var> onInterrupt(Interrupt interrupt);

    PipeableTerminal<_Var> onInterrupt(String scheduler, Interrupt interrupt);

    PipeableTerminal<_Var> onInterrupt(Scheduler scheduler, Interrupt interrupt);

    PipeableTerminal<_Var> onProgress(Progress progress);

    PipeableTerminal<_Var> onProgress(String scheduler, Progress progress);

    PipeableTerminal<_Var> onProgress(Scheduler scheduler, Progress progress);

    void stop();

    boolean hasStopped();
}
