package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on the main thread, now or after a delay, or on a background pool. */
public final class DelayedRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    /** Runs each command on the main thread. */
    public static final Executor executor = MAIN::post;

    private DelayedRunner() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postToMain(Runnable r) {
        MAIN.post(r);
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void postDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    public static void runDelayed(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    public static void runInMainThreadDelay(Runnable r, long delayMs) {
        MAIN.postDelayed(r, delayMs);
    }

    /** Drops the runnable if it is still waiting on the main thread. */
    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    public static void execute(Runnable r) {
        BACKGROUND.execute(r);
    }

    public static void runInBackground(Runnable r) {
        BACKGROUND.execute(r);
    }
}
