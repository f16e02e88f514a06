package com.tencent.mm.sdk.thread;

public class ThreadPool {
    /**
     * When set, pools are plain ThreadPoolExecutors instead of ForkThreadPools.
     */
    public static boolean WITHOUT_LOOPER = false;
}
