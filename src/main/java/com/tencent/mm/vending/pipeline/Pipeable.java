package com.tencent.mm.vending.pipeline;

import com.tencent.mm.vending.functional.Functional;
import com.tencent.mm.vending.lifecycle.ILifeCycleKeeper;
import com.tencent.mm.vending.scheduler.Scheduler;

/**
 * A chain of steps, each given the value of the one before. $(...) picks the scheduler for the
 * steps that follow; interval waits before the next step; resolve starts a run.
 */
public interface Pipeable<_Var> extends PipeableTerminal<_Var> {

    /**
     * Receives the value of the last step of a run started with resolve(Resolve).
     */
    interface Resolve<_Var> {
        void onResolve(_Var var);
    }

    Pipeable<_Var> $(String scheduler);

    Pipeable<_Var> $(Scheduler scheduler);

    <_Ret> Pipeable<_Ret> $ui(Functional<_Ret, _Var> functional);

    <_Ret> Pipeable<_Ret> $logic(Functional<_Ret, _Var> functional);

    <_Ret> Pipeable<_Ret> $heavyWork(Functional<_Ret, _Var> functional);

    <_Ret> Pipeable<_Ret> next(Functional<_Ret, _Var> functional);

    Pipeable<_Var> interval(long milliseconds);

    /**
     * Serial runs take turns: a serial run starts only after the serial run before it has ended.
     */
    Pipeable<_Var> serial(boolean serial);

    PipeableTerminal<_Var> terminate();

    Pipeable<_Var> lifeCycle(ILifeCycleKeeper keeper);

    /**
     * Starts a run; the first step gets the single argument, or null, or the array of several.
     */
    Pipeable<_Var> resolve(Object... args);

    Pipeable<_Var> resolve(Resolve<_Var> resolve);
}
