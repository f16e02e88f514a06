/*
 * Builds a chain of steps and runs it: next() records each step with the scheduler and interval
 * current at that moment, and resolve() starts a Run that walks the steps by index, arranging each
 * on its own scheduler and handing its result to the next. The last result settles the pipeline as
 * terminated; a thrown exception or Mario.interrupt settles it as interrupted. One stop flag
 * silences every run of an instance, while serial runs of all instances share one static queue.
 */
package com.tencent.mm.vending.pipeline;

import com.tencent.mm.vending.functional.Functional;
import com.tencent.mm.vending.lifecycle.ILifeCycleKeeper;
import com.tencent.mm.vending.scheduler.Scheduler;
import com.tencent.mm.vending.scheduler.SchedulerProvider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The plain pipeline: steps run one after another, each on the scheduler chosen before it (the
 * calling thread when none was chosen). A step that throws interrupts the run with the exception.
 */
public class Pipeline<_Var> implements Pipeable<_Var> {
    /**
     * Set to the Run only while a step's call executes, so QuickAccess.mario() returns null
     * anywhere else on that thread.
     */
    static final ThreadLocal<Mario> CURRENT = new ThreadLocal<>();

    /**
     * One daemon thread shared by all pipelines; it waits out a step's delay and then hands the
     * step to that step's scheduler.
     */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "Vending.Timer");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Each entry is {Run, input} for a serial run waiting its turn; both fields are guarded by the
     * Pipeline.class lock and shared across instances.
     */
    private static final ArrayDeque<Object[]> sSerialWaiting = new ArrayDeque<>();
    private static Object sSerialActive;

    /**
     * Scheduler and delay are captured when next() is called, not when the run reaches the step.
     */
    private static final class Step {
        final Scheduler scheduler;
        final Functional functional;
        final long delay;

        Step(Scheduler scheduler, Functional functional, long delay) {
            this.scheduler = scheduler;
            this.functional = functional;
            this.delay = delay;
        }
    }

    /**
     * A null scheduler means the callback runs on the thread that dispatches it.
     */
    private static final class Callback {
        final Scheduler scheduler;
        final Object callback;

        Callback(Scheduler scheduler, Object callback) {
            this.scheduler = scheduler;
            this.callback = callback;
        }
    }

    private final List<Step> mSteps = new ArrayList<>();
    private final List<Callback> mTerminates = new ArrayList<>();
    private final List<Callback> mInterrupts = new ArrayList<>();
    private final List<Callback> mProgresses = new ArrayList<>();
    /**
     * Null matches no scheduler name, so the default is the immediate scheduler and steps run on
     * whichever thread arranges them.
     */
    private Scheduler mScheduler = SchedulerProvider.findScheduler(null);
    /**
     * Pending delay for the next step only; next() resets it to 0.
     */
    private long mInterval;
    private boolean mSerial;
    /**
     * Volatile because runs read it from scheduler and timer threads.
     */
    private volatile boolean mStopped;
    /**
     * -1 until a run settles, then 0 for terminated or 1 for interrupted; progress (2) is never
     * stored here.
     */
    private int mOutcomeKind = -1;
    private Object mOutcome;

    public static <T> Pipeable<T> plain() {
        return new Pipeline<T>();
    }

    @Override
    public Pipeable<_Var> $(String scheduler) {
        return $(SchedulerProvider.findScheduler(scheduler));
    }

    @Override
    public Pipeable<_Var> $(Scheduler scheduler) {
        // Only steps added after this call use the new scheduler; earlier steps keep the one they
        // captured.
        mScheduler = scheduler;
        return this;
    }

    @Override
    public <_Ret> Pipeable<_Ret> $ui(Functional<_Ret, _Var> functional) {
        // mScheduler stays UI afterwards, so in $ui(a).next(b) step b also runs on the main
        // thread.
        return $(SchedulerProvider.UI).next(functional);
    }

    @Override
    public <_Ret> Pipeable<_Ret> $logic(Functional<_Ret, _Var> functional) {
        return $(SchedulerProvider.LOGIC).next(functional);
    }

    @Override
    public <_Ret> Pipeable<_Ret> $heavyWork(Functional<_Ret, _Var> functional) {
        return $(SchedulerProvider.HEAVY_WORK).next(functional);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <_Ret> Pipeable<_Ret> next(Functional<_Ret, _Var> functional) {
        // interval(500).next(a).next(b) gives a a 500 ms wait and b none, because the interval is
        // cleared once a step takes it.
        mSteps.add(new Step(mScheduler, functional, mInterval));
        mInterval = 0;
        // The same object is returned under the new result type; nothing checks at run time that a
        // step's input matches the previous step's output.
        return (Pipeable<_Ret>) this;
    }

    @Override
    public Pipeable<_Var> interval(long milliseconds) {
        mInterval = milliseconds;
        return this;
    }

    @Override
    public Pipeable<_Var> serial(boolean serial) {
        // Read when a run starts, so changing it affects only later resolve calls.
        mSerial = serial;
        return this;
    }

    @Override
    public PipeableTerminal<_Var> terminate() {
        return this;
    }

    @Override
    public Pipeable<_Var> lifeCycle(ILifeCycleKeeper keeper) {
        // The keeper's later dead() call stops this pipeline.
        keeper.keep(this);
        return this;
    }

    @Override
    public PipeableTerminal<_Var> onTerminate(Terminate<_Var> terminate) {
        return onTerminate((Scheduler) null, terminate);
    }

    @Override
    public PipeableTerminal<_Var> onTerminate(String scheduler, Terminate<_Var> terminate) {
        return onTerminate(SchedulerProvider.findScheduler(scheduler), terminate);
    }

    @Override
    public PipeableTerminal<_Var> onTerminate(Scheduler scheduler, Terminate<_Var> terminate) {
        // Kind 0 matches the outcome kind settle records after the last step, so a late terminate
        // callback still gets the result.
        return add(mTerminates, 0, new Callback(scheduler, terminate));
    }

    @Override
    public PipeableTerminal<_Var> onInterrupt(Interrupt interrupt) {
        return onInterrupt((Scheduler) null, interrupt);
    }

    @Override
    public PipeableTerminal<_Var> onInterrupt(String scheduler, Interrupt interrupt) {
        return onInterrupt(SchedulerProvider.findScheduler(scheduler), interrupt);
    }

    @Override
    public PipeableTerminal<_Var> onInterrupt(Scheduler scheduler, Interrupt interrupt) {
        return add(mInterrupts, 1, new Callback(scheduler, interrupt));
    }

    @Override
    public PipeableTerminal<_Var> onProgress(Progress progress) {
        return onProgress((Scheduler) null, progress);
    }

    @Override
    public PipeableTerminal<_Var> onProgress(String scheduler, Progress progress) {
        return onProgress(SchedulerProvider.findScheduler(scheduler), progress);
    }

    @Override
    public PipeableTerminal<_Var> onProgress(Scheduler scheduler, Progress progress) {
        // Kind 2 never equals the stored outcome kind, so progress reported earlier is not
        // replayed to a callback added later.
        return add(mProgresses, 2, new Callback(scheduler, progress));
    }

    @Override
    public Pipeable<_Var> resolve(Object... args) {
        // resolve() gives the first step null, resolve(x) gives x, and resolve(a, b) gives
        // Object[]{a, b}.
        Object input = args == null || args.length == 0 ? null : args.length == 1 ? args[0] : args;
        start(new Run(null), input);
        return this;
    }

    @Override
    public Pipeable<_Var> resolve(Resolve<_Var> resolve) {
        // The first step gets null; the Resolve receives the final value after the terminate
        // callbacks have run or been arranged.
        start(new Run(resolve), null);
        return this;
    }

    /**
     * A stopped pipeline runs no further step and calls no callback.
     */
    @Override
    public void stop() {
        // There is no reset: every later resolve ends at once, and callbacks already arranged on a
        // scheduler return without running.
        mStopped = true;
    }

    @Override
    public boolean hasStopped() {
        return mStopped;
    }

    @Override
    public void dead() {
        stop();
    }

    /**
     * A result or interruption that came before its callback was added reaches it at once.
     */
    private PipeableTerminal<_Var> add(List<Callback> callbacks, int kind, Callback callback) {
        // Adding and checking under the same lock settle uses means a concurrent settle either
        // copies this callback or has already recorded its kind, so the callback hears that
        // outcome exactly once.
        boolean settled;
        synchronized (this) {
            callbacks.add(callback);
            settled = kind == mOutcomeKind;
        }
        if (settled) {
            dispatch(Collections.singletonList(callback), mOutcome, kind);
        }
        return this;
    }

    /**
     * Records the latest outcome and copies the matching list under the lock; dispatching outside
     * it keeps a slow callback from blocking add on other threads.
     */
    private void settle(int kind, Object value) {
        List<Callback> callbacks;
        synchronized (this) {
            mOutcomeKind = kind;
            mOutcome = value;
            callbacks = new ArrayList<>(kind == 0 ? mTerminates : mInterrupts);
        }
        dispatch(callbacks, value, kind);
    }

    /**
     * Non-serial runs start at once; serial runs lock on Pipeline.class, so serial runs of
     * different pipelines also wait for one another.
     */
    private void start(final Run run, final Object input) {
        if (!mSerial) {
            run.step(0, input);
            return;
        }
        synchronized (Pipeline.class) {
            if (sSerialActive != null) {
                sSerialWaiting.add(new Object[]{run, input});
                return;
            }
            // This run now holds the serial slot until its end() passes it on.
            sSerialActive = run;
        }
        run.step(0, input);
    }

    /**
     * Each callback gets its own runnable that checks the stop flag when it actually runs, not
     * when it was arranged.
     */
    private void dispatch(List<Callback> callbacks, final Object value, final int kind) {
        for (final Callback c : callbacks) {
            Runnable r = () -> {
                if (mStopped) {
                    return;
                }
                if (kind == 0) {
                    ((Terminate<Object>) c.callback).onTerminate(value);
                } else if (kind == 1) {
                    ((Interrupt) c.callback).onInterrupt(value);
                } else {
                    ((Progress) c.callback).onProgress(value);
                }
            };
            if (c.scheduler == null) {
                r.run();
            } else {
                c.scheduler.arrange(r);
            }
        }
    }

    /**
     * One per resolve call; its ended flag is separate from the pipeline's stop flag, so
     * interrupting one run leaves later runs able to start.
     */
    private final class Run implements Mario {
        private final Resolve<_Var> mResolve;
        private volatile boolean mEnded;

        Run(Resolve<_Var> resolve) {
            mResolve = resolve;
        }

        /**
         * Each step's work calls step(index + 1) on the thread it ran on, which arranges the
         * following step on that step's scheduler.
         */
        void step(final int index, final Object value) {
            // Checked again inside work, because stop or interrupt may arrive while the step waits
            // on its timer or scheduler.
            if (mStopped || mEnded) {
                end();
                return;
            }
            // With two steps, step(0) runs a, step(1) runs b and step(2) settles with b's result;
            // with no steps, resolve(x) settles with x on the calling thread.
            if (index == mSteps.size()) {
                settle(0, value);
                if (mResolve != null) {
                    mResolve.onResolve((_Var) value);
                }
                end();
                return;
            }
            final Step step = mSteps.get(index);
            final Runnable work = () -> {
                if (mStopped || mEnded) {
                    end();
                    return;
                }
                Object result;
                // Removed in finally so a pooled thread does not keep a stale run after a step
                // throws.
                CURRENT.set(this);
                try {
                    result = step.functional.call(value);
                } catch (Exception e) {
                    // The exception becomes the interrupt reason and the return skips the
                    // remaining steps.
                    interrupt(e);
                    return;
                } finally {
                    CURRENT.remove();
                }
                // If the step called mario().interrupt, this run has already ended and the next
                // call only returns.
                step(index + 1, result);
            };
            if (step.delay > 0) {
                // The wait happens on the timer thread, so the step's scheduler thread is not
                // blocked during the delay.
                TIMER.schedule(() -> step.scheduler.arrange(work), step.delay, TimeUnit.MILLISECONDS);
            } else {
                step.scheduler.arrange(work);
            }
        }

        @Override
        public void interrupt(Object reason) {
            // An ended or stopped run fires no interrupt callbacks; end() still releases its
            // serial slot if it was stopped but not yet ended.
            if (mEnded || mStopped) {
                end();
                return;
            }
            // Stored as kind 1, so interrupt callbacks added later also receive this reason.
            settle(1, reason);
            end();
        }

        @Override
        public void progress(Object progress) {
            // Progress does not end the run and is not stored.
            if (!mEnded && !mStopped) {
                List<Callback> callbacks;
                synchronized (Pipeline.this) {
                    callbacks = new ArrayList<>(mProgresses);
                }
                dispatch(callbacks, progress, 2);
            }
        }

        /**
         * Runs once per Run; a serial run hands its slot straight to the first waiting run inside
         * the lock, so no newly started serial run can slip in between.
         */
        private void end() {
            if (mEnded) {
                return;
            }
            mEnded = true;
            Object[] waiting = null;
            synchronized (Pipeline.class) {
                if (sSerialActive == this) {
                    waiting = sSerialWaiting.poll();
                    sSerialActive = waiting == null ? null : waiting[0];
                }
            }
            // The waiting run, possibly of another pipeline, starts on the thread that ended this
            // one, outside the lock.
            if (waiting != null) {
                ((Pipeline<?>.Run) waiting[0]).step(0, waiting[1]);
            }
        }
    }
}
