/*
 * Builds the default parts an image loader configuration falls back on, making a new instance per
 * call for each listener, cache and downloader. It also builds the download and temp-file-clean
 * executors. The download executor is one of two pausable pools sharing one gate: a worker about
 * to run a task takes pauseLock and waits on the unpaused condition while isPaused is set. It
 * continues once resume() clears the flag and signals all waiters. Both pools keep the queue they
 * were built with, so remove() can drop tasks no worker has taken yet.
 */
package com.tencent.mm.modelimage.loader.cfg;

import com.tencent.mm.modelimage.loader.impr.DefaultImageDiskCacheListener;
import com.tencent.mm.modelimage.loader.impr.DefaultImageDownloader;
import com.tencent.mm.modelimage.loader.impr.DefaultImageFileBrokenCallback;
import com.tencent.mm.modelimage.loader.impr.DefaultImageFileNameCreatorListener;
import com.tencent.mm.modelimage.loader.impr.DefaultImageMD5Checker;
import com.tencent.mm.modelimage.loader.impr.DefaultImageMemoryCacheListener;
import com.tencent.mm.modelimage.loader.impr.DefaultImageRetryDownloadListener;
import com.tencent.mm.modelimage.loader.impr.SimpleImageLoaderReportListener;
import com.tencent.mm.modelimage.loader.listener.IImageDiskCacheListener;
import com.tencent.mm.modelimage.loader.listener.IImageDownload;
import com.tencent.mm.modelimage.loader.listener.IImageFileBrokenCallback;
import com.tencent.mm.modelimage.loader.listener.IImageFileNameCreatorListener;
import com.tencent.mm.modelimage.loader.listener.IImageLoaderExecutor;
import com.tencent.mm.modelimage.loader.listener.IImageLoaderReportListener;
import com.tencent.mm.modelimage.loader.listener.IImageMD5Check;
import com.tencent.mm.modelimage.loader.listener.IImageMemoryCacheListener;
import com.tencent.mm.modelimage.loader.listener.IImageRetryDownloadListener;
import com.tencent.mm.modelimage.loader.queue.FIFOBlockingQueue;
import com.tencent.mm.sdk.platformtools.Log;
import com.tencent.mm.sdk.thread.ThreadPool;
import com.tencent.mm.sdk.thread.executor.ForkThreadPool;
import com.tencent.mm.sdk.thread.factory.GlobalThreadPoolFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class DefaultImageLoaderConfigurationFactory {
    public static final String THREAD_NAME_PREFIX = "image_loader_";

    /**
     * The ThreadPool.WITHOUT_LOOPER flag picks the pool, and both pools get core size equal to
     * maximum size. Only the ThreadPoolExecutor branch uses threadPriority, through a
     * DefaultThreadFactory. In that branch the JDK constructor throws IllegalArgumentException
     * when nMaxThreadPoolSize is below 1. With core equal to maximum there are no surplus threads
     * for the zero keep-alive to time out.
     */
    public static IImageLoaderExecutor createImageLoaderExecutor(int nMaxThreadPoolSize, int threadPriority) {
        FIFOBlockingQueue<Runnable> workQueue = new FIFOBlockingQueue<>();
        if (ThreadPool.WITHOUT_LOOPER) {
            return new DefaultThreadPoolExecutor(nMaxThreadPoolSize, nMaxThreadPoolSize, 0, TimeUnit.MILLISECONDS, workQueue, createThreadFactory(threadPriority, THREAD_NAME_PREFIX));
        }
        return new DefaultForkThreadPool(nMaxThreadPoolSize, nMaxThreadPoolSize, workQueue);
    }

    public static IImageMD5Check createImageMD5CheckListener() {
        return new DefaultImageMD5Checker();
    }

    public static IImageRetryDownloadListener createImageRetryListener() {
        return new DefaultImageRetryDownloadListener();
    }

    public static IImageDownload createImageDownloader() {
        return new DefaultImageDownloader();
    }

    public static IImageFileNameCreatorListener createImageFileNameCreator() {
        return new DefaultImageFileNameCreatorListener();
    }

    public static IImageFileBrokenCallback createImageFileBrokenCallback() {
        return new DefaultImageFileBrokenCallback();
    }

    public static IImageMemoryCacheListener createMemoryCache() {
        return new DefaultImageMemoryCacheListener();
    }

    public static IImageDiskCacheListener createDiskCache() {
        return new DefaultImageDiskCacheListener();
    }

    /**
     * Each call makes a factory that takes the next number from the shared poolNumber counter, so
     * two executors built this way name their threads differently.
     */
    private static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {
        return new DefaultThreadFactory(threadPriority, threadNamePrefix);
    }

    public static IImageLoaderReportListener createImageReportCallback() {
        return new SimpleImageLoaderReportListener();
    }

    /**
     * Each call asks GlobalThreadPoolFactory for a single-thread pool under the name
     * image_loader_ImageTempFile.
     */
    public static Executor createImageTempFileCleanExecutor() {
        return GlobalThreadPoolFactory.forkSingleThreadPool("image_loader_ImageTempFile");
    }

    /**
     * Used when ThreadPool.WITHOUT_LOOPER is false; execute() is not affected by pause, which acts
     * only at the start of a task.
     */
    public static class DefaultForkThreadPool extends ForkThreadPool implements IImageLoaderExecutor {
        private static final String TAG = "MicroMsg.imageloader.DefaultThreadPoolExecutor";
        private boolean isPaused;
        private ReentrantLock pauseLock = new ReentrantLock();
        private Condition unpaused = this.pauseLock.newCondition();
        private BlockingQueue<Runnable> mWorkQueue;

        public void execute(Runnable runnable) {
            super.execute(runnable);
        }

        public void afterExecute(Runnable runnable, Throwable throwable) {
            super.afterExecute(runnable, throwable);
        }

        /**
         * Same gate as DefaultThreadPoolExecutor.beforeExecute: it waits under pauseLock while
         * isPaused is set. An interrupted wait re-sets the interrupt flag, logs, and lets the task
         * go ahead.
         */
        public void beforeExecute(Thread thread, Runnable runnable) {
            super.beforeExecute(thread, runnable);
            this.pauseLock.lock();
            try {
                // Hold the worker until the pool is resumed
                while (this.isPaused) {
                    this.unpaused.await();
                }
            } catch (Exception e) {
                thread.interrupt();
                Log.w("MicroMsg.imageloader.DefaultThreadPoolExecutor", "[cpan] before execute exception:%s", new Object[]{e.toString()});
            } finally {
                this.pauseLock.unlock();
            }
        }

        /**
         * Only stops tasks from starting. Tasks already past beforeExecute keep running.
         */
        public void pause() {
            this.pauseLock.lock();
            try {
                this.isPaused = true;
            } finally {
                this.pauseLock.unlock();
            }
        }

        /**
         * signalAll wakes every worker parked in beforeExecute, and each rechecks isPaused under
         * the lock before running its task. If nothing is paused there are no waiters to wake.
         */
        public void resume() {
            this.pauseLock.lock();
            try {
                this.isPaused = false;
                this.unpaused.signalAll();
            } finally {
                this.pauseLock.unlock();
            }
        }

        public boolean isPause() {
            return this.isPaused;
        }

        public DefaultForkThreadPool(int corePoolSize, int maxPoolSize, BlockingQueue<Runnable> workQueue) {
            super(THREAD_NAME_PREFIX, corePoolSize, maxPoolSize, workQueue);
            this.mWorkQueue = workQueue;
        }

        /**
         * keepAliveTime and unit are not passed to the superclass.
         */
        public DefaultForkThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ForkThreadPool.RejectedExecutionHandler handler) {
            super(THREAD_NAME_PREFIX, corePoolSize, maxPoolSize, workQueue, handler);
            this.mWorkQueue = workQueue;
        }

        /**
         * keepAliveTime, unit and threadFactory are not passed on, so threads come from the
         * superclass under THREAD_NAME_PREFIX.
         */
        public DefaultForkThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
            super(THREAD_NAME_PREFIX, corePoolSize, maxPoolSize, workQueue);
            this.mWorkQueue = workQueue;
        }

        public DefaultForkThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, ForkThreadPool.RejectedExecutionHandler handler) {
            super(THREAD_NAME_PREFIX, corePoolSize, maxPoolSize, workQueue, handler);
            this.mWorkQueue = workQueue;
        }

        /**
         * Works only on the queue given at construction, so it affects only tasks no worker has
         * taken yet. An object not in the queue leaves it unchanged.
         */
        public void remove(Object obj) {
            if (this.mWorkQueue != null) {
                this.mWorkQueue.remove(obj);
            }
        }

        public boolean isShutdown() {
            return super.isShutdown();
        }
    }

    /**
     * JDK pool used when ThreadPool.WITHOUT_LOOPER is set, with the pause gate built on
     * ThreadPoolExecutor's beforeExecute hook.
     */
    public static class DefaultThreadPoolExecutor extends ThreadPoolExecutor implements IImageLoaderExecutor {
        private static final String TAG = "MicroMsg.imageloader.DefaultThreadPoolExecutor";
        private boolean isPaused;
        private ReentrantLock pauseLock = new ReentrantLock();
        private Condition unpaused = this.pauseLock.newCondition();
        private BlockingQueue<Runnable> mWorkQueue;

        /**
         * Runs on the worker thread after it has taken runnable from the queue, so a task parked
         * here is no longer in mWorkQueue and remove() cannot reach it. If await throws, the catch
         * restores the interrupt flag and returns normally, so the task then runs even while the
         * pool is still paused.
         */
        public void beforeExecute(Thread thread, Runnable runnable) {
            super.beforeExecute(thread, runnable);
            this.pauseLock.lock();
            try {
                // Hold the worker until the pool is resumed
                while (this.isPaused) {
                    this.unpaused.await();
                }
            } catch (Exception e) {
                thread.interrupt();
                Log.w("MicroMsg.imageloader.DefaultThreadPoolExecutor", "[cpan] before execute exception:%s", new Object[]{e.toString()});
            } finally {
                this.pauseLock.unlock();
            }
        }

        public void pause() {
            this.pauseLock.lock();
            try {
                this.isPaused = true;
            } finally {
                this.pauseLock.unlock();
            }
        }

        public void resume() {
            this.pauseLock.lock();
            try {
                this.isPaused = false;
                this.unpaused.signalAll();
            } finally {
                this.pauseLock.unlock();
            }
        }

        public boolean isPause() {
            return this.isPaused;
        }

        public DefaultThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
            super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue);
            this.mWorkQueue = workQueue;
        }

        public DefaultThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, java.util.concurrent.RejectedExecutionHandler handler) {
            super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, handler);
            this.mWorkQueue = workQueue;
        }

        public DefaultThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
            super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory);
            this.mWorkQueue = workQueue;
        }

        public DefaultThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, java.util.concurrent.RejectedExecutionHandler handler) {
            super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
            this.mWorkQueue = workQueue;
        }

        public void execute(Runnable runnable) {
            super.execute(runnable);
        }

        /**
         * Takes Object rather than the superclass's Runnable, so it adds an overload rather than
         * overriding; it removes straight from the stored queue.
         */
        public void remove(Object obj) {
            if (this.mWorkQueue != null) {
                this.mWorkQueue.remove(obj);
            }
        }
    }

    /**
     * Names threads as prefix, pool number, "-thread-", thread number. poolNumber is static and
     * shared by every factory, while threadNumber counts per factory, and both start at 1. With
     * THREAD_NAME_PREFIX the first factory yields image_loader_1-thread-1, then
     * image_loader_1-thread-2, and the next factory yields image_loader_2-thread-1.
     */
    public static class DefaultThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final int threadPriority;
        private final ThreadGroup group;
        private final String namePrefix;

        public DefaultThreadFactory(int threadPriority, String prefix) {
            this.threadPriority = threadPriority;
            SecurityManager s = System.getSecurityManager();
            // Threads join the security manager's group when one is installed, otherwise the group
            // of the thread constructing the factory.
            this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = prefix + poolNumber.getAndIncrement() + "-thread-";
        }

        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the VM use its default.
            Thread thread = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
            // A new thread inherits daemon status from the thread creating it, so this keeps
            // workers non-daemon whichever thread triggers their creation.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            // Thread.setPriority throws IllegalArgumentException outside 1..10 and caps values at
            // the thread group's maximum. The builder clamps its value to 1..10, but
            // createImageLoaderExecutor passes on whatever it is given.
            thread.setPriority(this.threadPriority);
            return thread;
        }
    }
}
