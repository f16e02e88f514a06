/*
 * Records a chain of pipeline operations as a reusable recipe and builds a fresh pipeline from it
 * each time resolve is called. Builder calls such as $ui, next, interval, serial and the on*
 * handlers only append entries to an op list; assemble replays that list in order onto
 * Pipeline.plain(), and resolve feeds arguments into the result. Each started pipeline is kept
 * through a weak reference so stop can stop every one still reachable, and after stop no further
 * ops are recorded and no new runs start. An optional threshold rate-limits resolves by the time
 * elapsed since the last assembly.
 */
package com.tencent.mm.vending.app;

import com.tencent.mm.vending.functional.Functional;
import com.tencent.mm.vending.lifecycle.ILifeCycleKeeper;
import com.tencent.mm.vending.pipeline.Mario;
import com.tencent.mm.vending.pipeline.Pipeable;
import com.tencent.mm.vending.pipeline.PipeableTerminal;
import com.tencent.mm.vending.pipeline.Pipeline;
import com.tencent.mm.vending.pipeline.QuickAccess;
import com.tencent.mm.vending.scheduler.Scheduler;
import com.tencent.mm.vending.scheduler.SchedulerProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class StatelessPipeline<_Var, _Child extends StatelessPipeline> implements Pipeable<_Var>, StatelessPipelineTerminal<_Var, _Child> {
    /**
     * Once set by stop, builder calls stop appending and assemble returns null, and nothing here
     * clears it again.
     */
    private volatile boolean mStopped;
    /**
     * Minimum gap in milliseconds between two assemblies; zero or negative, as with the default
     * -1, disables the check.
     */
    private volatile long mThreshold;
    /**
     * Start time of the last accepted assembly, read by checkThreshold.
     */
    private volatile long mTS;
    /**
     * Mixed recipe: each element's runtime type decides which Pipeable call assemble replays it
     * as, so insertion order is replay order.
     */
    private ArrayList<Object> mOpChain;
    /**
     * Weak references let finished pipelines be collected while stop can still reach live ones.
     */
    private Queue<WeakReference<Pipeable>> mPipelineQueue;

    public StatelessPipeline() {
        this.mStopped = false;
        this.mThreshold = -1L;
        this.mTS = 0L;
        this.mOpChain = new ArrayList<Object>();
        this.mPipelineQueue = new LinkedList<WeakReference<Pipeable>>();
    }

    /**
     * Records a scheduler name followed by the function, so on replay the $(String) call comes
     * just before next for that step; the cast only changes the static value type for chaining.
     */
    private synchronized <_Ret> StatelessPipeline<_Ret, _Child> $impl(final String s, final Functional<_Ret, _Var> functional) {
        this.appendOpChain(s);
        this.appendOpChain(functional);
        return (StatelessPipeline<_Ret, _Child>) this;
    }

    private void appendOpChain(final Object o) {
        if (this.mStopped) {
            return;
        }
        this.mOpChain.add(o);
    }

    private Pipeable assemble() {
        if (this.mStopped) {
            return null;
        }
        // With a threshold of 500 ms, a resolve 200 ms after the previous assembly gets null here
        // and is silently dropped; one at 600 ms goes ahead.
        if (!this.checkThreshold()) {
            return null;
        }
        // Taken before building, so the next threshold window counts from the start of this
        // accepted run.
        this.mTS = System.currentTimeMillis();
        final Pipeable plain = Pipeline.plain();
        // Strings go to the String overload of $, Longs become interval calls, and pair wrappers
        // replay as the two-argument handler overloads.
        for (int i = 0; i < this.mOpChain.size(); ++i) {
            final Object o = this.mOpChain.get(i);
            if (o instanceof String) {
                plain.$((String) o);
            } else if (o instanceof Scheduler) {
                plain.$((Scheduler) o);
            } else if (o instanceof Functional) {
                plain.next((Functional) o);
            } else if (o instanceof PipeableTerminal.Progress) {
                plain.onProgress((PipeableTerminal.Progress) o);
            } else if (o instanceof PipeableTerminal.Terminate) {
                plain.onTerminate((PipeableTerminal.Terminate) o);
            } else if (o instanceof PipeableTerminal.Interrupt) {
                plain.onInterrupt((PipeableTerminal.Interrupt) o);
            } else if (o instanceof SchedulerTerminatePair) {
                plain.onTerminate(((SchedulerTerminatePair) o).mScheduler, ((SchedulerTerminatePair) o).mTerminate);
            } else if (o instanceof SchedulerProgressPair) {
                plain.onProgress(((SchedulerProgressPair) o).mScheduler, ((SchedulerProgressPair) o).mProgress);
            } else if (o instanceof SchedulerInterruptPair) {
                plain.onInterrupt(((SchedulerInterruptPair) o).mScheduler, ((SchedulerInterruptPair) o).mInterrupt);
            } else if (o instanceof Long) {
                // Values from interval(long) were autoboxed when stored and are unboxed here.
                plain.interval((long) (Long) o);
            } else if (o instanceof OpFlag) {
                // Each continue just moves to the next element, the same as leaving the switch.
                switch ((OpFlag) o) {
                    case Terminate:
                        plain.terminate();
                        continue;
                    case Serial:
                        plain.serial(true);
                        continue;
                    case NotSerial:
                        plain.serial(false);
                        continue;
                }
            }
        }
        return plain;
    }

    /**
     * Shares this object's monitor with resolve(Object...), assembleLock and several builders; the
     * early return makes repeated calls harmless.
     */
    public synchronized void stop() {
        if (this.mStopped) {
            return;
        }
        this.mStopped = true;
        // Runs already collected give null and are skipped; the rest are stopped one by one.
        for (final WeakReference<Pipeable> weakReference : this.mPipelineQueue) {
            final Pipeable pipeable = weakReference.get();
            if (pipeable == null) {
                continue;
            }
            pipeable.stop();
        }
    }

    @Override
    public <_Ret> StatelessPipeline<_Ret, _Child> $heavyWork(final Functional<_Ret, _Var> functional) {
        return this.$impl("Vending.HEAVY_WORK", functional);
    }

    @Override
    public <_Ret> StatelessPipeline<_Ret, _Child> $logic(final Functional<_Ret, _Var> functional) {
        return this.$impl("Vending.LOGIC", functional);
    }

    @Override
    public <_Ret> StatelessPipeline<_Ret, _Child> $ui(final Functional<_Ret, _Var> functional) {
        return this.$impl("Vending.UI", functional);
    }

    @Override
    public StatelessPipeline<_Var, _Child> interval(final long n) {
        this.appendOpChain(n);
        return this;
    }

    @Override
    public synchronized <_Ret> StatelessPipeline<_Ret, _Child> next(final Functional<_Ret, _Var> functional) {
        this.appendOpChain(functional);
        return (StatelessPipeline<_Ret, _Child>) this;
    }

    @Override
    public Pipeable<_Var> serial(final boolean b) {
        this.appendOpChain(b ? OpFlag.Serial : OpFlag.NotSerial);
        return this;
    }

    @Override
    public StatelessPipelineTerminal<_Var, _Child> terminate() {
        this.appendOpChain(OpFlag.Terminate);
        return this;
    }

    @Override
    public synchronized StatelessPipeline<_Var, _Child> $(final String s) {
        this.appendOpChain(s);
        return this;
    }

    @Override
    public StatelessPipeline<_Var, _Child> lifeCycle(final ILifeCycleKeeper lifeCycleKeeper) {
        // Hands this pipeline to the keeper as an ILifeCycle, so the keeper can later end it
        // through dead.
        lifeCycleKeeper.keep(this);
        return this;
    }

    /**
     * Builds a new pipeline under the lock via assembleLock, then passes it the resolve callback;
     * a null assembly, when stopped or inside the threshold, queues nothing.
     */
    @Override
    public StatelessPipeline<_Var, _Child> resolve(final Pipeable.Resolve<_Var> resolve) {
        final Pipeable assembleLock = this.assembleLock();
        if (assembleLock == null) {
            return this;
        }
        assembleLock.resolve(resolve);
        // Queued after starting so a later stop can reach this run.
        this.mPipelineQueue.add(new WeakReference<Pipeable>(assembleLock));
        return this;
    }

    @Override
    public synchronized StatelessPipelineTerminal<_Var, _Child> onInterrupt(final PipeableTerminal.Interrupt interrupt) {
        this.appendOpChain(interrupt);
        return this;
    }

    @Override
    public synchronized StatelessPipelineTerminal<_Var, _Child> onProgress(final PipeableTerminal.Progress progress) {
        this.appendOpChain(progress);
        return this;
    }

    @Override
    public StatelessPipelineTerminal<_Var, _Child> onTerminate(final PipeableTerminal.Terminate<_Var> terminate) {
        this.appendOpChain(terminate);
        return this;
    }

    @Override
    public synchronized StatelessPipeline<_Var, _Child> $(final Scheduler scheduler) {
        this.appendOpChain(scheduler);
        return this;
    }

    @Override
    public StatelessPipelineTerminal<_Var, _Child> onTerminate(final String s, final PipeableTerminal.Terminate<_Var> terminate) {
        // The scheduler name is looked up now, while recording, not at each assembly.
        return this.onTerminate(SchedulerProvider.findScheduler(s), terminate);
    }

    @Override
    public StatelessPipelineTerminal<_Var, _Child> onInterrupt(final String s, final PipeableTerminal.Interrupt interrupt) {
        return this.onInterrupt(SchedulerProvider.findScheduler(s), interrupt);
    }

    @Override
    public StatelessPipelineTerminal<_Var, _Child> onProgress(final String s, final PipeableTerminal.Progress progress) {
        return this.onProgress(SchedulerProvider.findScheduler(s), progress);
    }

    @Override
    public StatelessPipelineTerminal<_Var, _Child> onTerminate(final Scheduler scheduler, final PipeableTerminal.Terminate<_Var> terminate) {
        this.appendOpChain(new SchedulerTerminatePair(scheduler, terminate));
        return this;
    }

    /**
     * Each call replays the whole recorded op list into a new pipeline, so one recipe can run many
     * times with different arguments.
     */
    @Override
    public synchronized StatelessPipeline<_Var, _Child> resolve(final Object... array) {
        final Pipeable assemble = this.assemble();
        if (assemble == null) {
            return this;
        }
        assemble.resolve(array);
        this.mPipelineQueue.add(new WeakReference<Pipeable>(assemble));
        return this;
    }

    @Override
    public StatelessPipelineTerminal<_Var, _Child> onInterrupt(final Scheduler scheduler, final PipeableTerminal.Interrupt interrupt) {
        this.appendOpChain(new SchedulerInterruptPair(scheduler, interrupt));
        return this;
    }

    @Override
    public StatelessPipelineTerminal<_Var, _Child> onProgress(final Scheduler scheduler, final PipeableTerminal.Progress progress) {
        this.appendOpChain(new SchedulerProgressPair(scheduler, progress));
        return this;
    }

    private synchronized Pipeable assembleLock() {
        return this.assemble();
    }

    /**
     * True when throttling is off or more than mThreshold ms have passed since mTS; since mTS
     * starts at 0, the first call passes for any threshold smaller than the current epoch time.
     */
    private boolean checkThreshold() {
        return this.mThreshold <= 0L || System.currentTimeMillis() - this.mTS > this.mThreshold;
    }

    @Override
    public void dead() {
        this.stop();
    }

    /**
     * Returns this instance typed as _Child so the caller can keep chaining on the subclass type.
     */
    @Override
    public _Child done() {
        return (_Child) this;
    }

    @Override
    public boolean hasStopped() {
        return this.mStopped;
    }

    /**
     * Delegates to QuickAccess and touches no pipeline state.
     */
    public Mario mario() {
        return QuickAccess.mario();
    }

    /**
     * Affects only later resolve calls; ops already recorded are unchanged.
     */
    public StatelessPipeline<_Var, _Child> threshold(final long mThreshold) {
        this.mThreshold = mThreshold;
        return this;
    }

    /**
     * The three pair classes each bundle a handler with an explicit scheduler, so one op-list
     * entry replays as the two-argument handler overload.
     */
    public static class SchedulerInterruptPair {
        public PipeableTerminal.Interrupt mInterrupt;
        public Scheduler mScheduler;

        public SchedulerInterruptPair(final Scheduler mScheduler, final PipeableTerminal.Interrupt mInterrupt) {
            this.mScheduler = mScheduler;
            this.mInterrupt = mInterrupt;
        }
    }

    public static class SchedulerProgressPair {
        public PipeableTerminal.Progress mProgress;
        public Scheduler mScheduler;

        public SchedulerProgressPair(final Scheduler mScheduler, final PipeableTerminal.Progress mProgress) {
            this.mScheduler = mScheduler;
            this.mProgress = mProgress;
        }
    }

    public static class SchedulerTerminatePair {
        public Scheduler mScheduler;
        public PipeableTerminal.Terminate mTerminate;

        public SchedulerTerminatePair(final Scheduler mScheduler, final PipeableTerminal.Terminate mTerminate) {
            this.mScheduler = mScheduler;
            this.mTerminate = mTerminate;
        }
    }

    public static class SerialFunctionalWrapper {
        public Functional mFunctional;

        public SerialFunctionalWrapper(final Functional mFunctional) {
            this.mFunctional = mFunctional;
        }
    }

    /**
     * Markers for argumentless builder calls; assemble maps Terminate to terminate() and Serial
     * and NotSerial to serial(true) and serial(false).
     */
    public enum OpFlag {
        Terminate,
        Serial,
        NotSerial
    }
}
