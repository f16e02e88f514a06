package com.tencent.mm.vending.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The named schedulers: "Vending.UI" posts to the main thread, "Vending.LOGIC" runs on one logic
 * thread in order, "Vending.HEAVY_WORK" on a pool of worker threads. Any other name runs the step
 * at once on the calling thread.
 */
public class SchedulerProvider {
    public static final String UI = "Vending.UI";
    public static final String LOGIC = "Vending.LOGIC";
    public static final String HEAVY_WORK = "Vending.HEAVY_WORK";

    private static final Scheduler IMMEDIATE = Runnable::run;
    private static volatile Scheduler sUi;
    private static volatile Scheduler sLogic;
    private static volatile Scheduler sHeavyWork;

    public static synchronized Scheduler findScheduler(String name) {
        if (UI.equals(name)) {
            if (sUi == null) {
                Handler handler = new Handler(Looper.getMainLooper());
                sUi = handler::post;
            }
            return sUi;
        }
        if (LOGIC.equals(name)) {
            if (sLogic == null) {
                ExecutorService executor = Executors.newSingleThreadExecutor(r -> daemon(r, LOGIC));
                sLogic = executor::execute;
            }
            return sLogic;
        }
        if (HEAVY_WORK.equals(name)) {
            if (sHeavyWork == null) {
                ExecutorService executor = Executors.newCachedThreadPool(r -> daemon(r, HEAVY_WORK));
                sHeavyWork = executor::execute;
            }
            return sHeavyWork;
        }
        return IMMEDIATE;
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
