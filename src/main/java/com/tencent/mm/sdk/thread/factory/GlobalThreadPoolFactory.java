package com.tencent.mm.sdk.thread.factory;

import com.tencent.mm.sdk.thread.executor.ForkThreadPool;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class GlobalThreadPoolFactory {

    /**
     * One worker thread, so tasks run one at a time in the order given.
     */
    public static Executor forkSingleThreadPool(String name) {
        return new ForkThreadPool(name, 1, 1, new LinkedBlockingQueue<Runnable>());
    }
}
