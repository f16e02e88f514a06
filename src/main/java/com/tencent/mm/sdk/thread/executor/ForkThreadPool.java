/*
 * Extends ThreadPoolExecutor only in how threads are named and in a rejection callback typed to
 * this class. The two execute hooks just call through.
 */
package com.tencent.mm.sdk.thread.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named thread pool: its threads are called "name#n". Idle threads above the core size end
 * after 30 s.
 */
public class ForkThreadPool extends ThreadPoolExecutor {

    public interface RejectedExecutionHandler {
        void rejectedExecution(Runnable runnable, ForkThreadPool pool);
    }

    public ForkThreadPool(String name, int corePoolSize, int maxPoolSize, BlockingQueue<Runnable> workQueue) {
        this(name, corePoolSize, maxPoolSize, workQueue, null);
    }

    public ForkThreadPool(final String name, int corePoolSize, int maxPoolSize, BlockingQueue<Runnable> workQueue, final RejectedExecutionHandler handler) {
        super(corePoolSize, maxPoolSize, 30, TimeUnit.SECONDS, workQueue);
        // The counter belongs to each pool, so each pool numbers from 1: pool "io" makes "io#1",
        // then "io#2", and so on.
        final AtomicInteger count = new AtomicInteger(1);
        setThreadFactory(r -> new Thread(r, name + "#" + count.getAndIncrement()));
        // Without a handler, ThreadPoolExecutor's default stays in place, which throws
        // RejectedExecutionException.
        if (handler != null) {
            setRejectedExecutionHandler((r, executor) -> handler.rejectedExecution(r, ForkThreadPool.this));
        }
    }

    /**
     * Both hooks only delegate, leaving them as override points for subclasses.
     */
    @Override
    public void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
    }
}
