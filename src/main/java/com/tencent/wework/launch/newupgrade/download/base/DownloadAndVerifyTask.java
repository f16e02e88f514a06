/*
 * Runs one download on the given dispatcher and reports through a jdeferred promise. startDownload
 * checks the config, then on the worker either resolves with a file already in place or calls
 * download, which retries itself by recursion. The cancel flag is shared with Downloader so that
 * stopDownload can end a transfer, and running tells stopDownload whether the worker is still
 * busy.
 */
package com.tencent.wework.launch.newupgrade.download.base;

import android.text.TextUtils;

import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.launch.newupgrade.download.DownloadConfig;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import unnamed.Downloader;
import unnamed.FileHasher;
import unnamed.FileUploader;
import unnamed.DownloadResult;
import unnamed.Logger3;
import unnamed.ProgressListener;

/**
 * Downloads one upgrade file to its config's path and checks its MD5 (config files carry none).
 * A file already there with the right MD5 is used as it is. A failed attempt is retried up to
 * maxRetryCount times. Errors: -1 bad config or failed download, -2 cancelled, -3 could not be
 * moved into place, -4 MD5 mismatch.
 */
public class DownloadAndVerifyTask {
    private static final String TAG = "DownloadAndVerifyTask";
    private final DownloadConfig config;
    private final CoroutineDispatcher dispatcher;
    /**
     * Reset by each startDownload and passed into every Downloader call, so one stop cancels the
     * current attempt.
     */
    private final AtomicBoolean cancel = new AtomicBoolean();
    /**
     * Volatile because the worker clears it while stopDownload reads it from another thread.
     */
    private volatile boolean running;

    public DownloadAndVerifyTask(DownloadConfig config, CoroutineDispatcher dispatcher) {
        this.config = config;
        this.dispatcher = dispatcher;
    }

    public Promise<DownloadResult, CgiError, Integer> startDownload(ProgressListener listener) {
        Deferred<DownloadResult, CgiError, Integer> deferred = new DeferredObject<>();
        String path = config.getFilePath();
        if (path == null) {
            return deferred.reject(CgiError.makeExcept(-1, "invalid config " + config)).promise();
        }
        File target = new File(path);
        // Cleared before the worker starts, so a stop from an earlier run does not cancel this
        // one.
        cancel.set(false);
        running = true;
        ExecutorsKt.asExecutor(dispatcher).execute(() -> {
            try {
                if (isValid(target)) {
                    deferred.resolve(new DownloadResult(target, target.length(), 0));
                } else {
                    download(target, listener, config.getMaxRetryCount(), deferred);
                }
            } finally {
                running = false;
            }
        });
        return deferred.promise();
    }

    /** Same as startDownload, for callers that take the promise untyped. */
    @SuppressWarnings("rawtypes")
    public Promise start(ProgressListener listener) {
        return startDownload(listener);
    }

    private boolean isValid(File file) {
        if (!file.isFile()) {
            return false;
        }
        // Without a configured MD5, an existing file never counts as valid, so such a file is
        // always fetched again.
        return TextUtils.isEmpty(config.getMd5()) ? false : config.getMd5().equalsIgnoreCase(FileHasher.getMd5(file));
    }

    private void download(File target, ProgressListener listener, int retriesLeft,
                          Deferred<DownloadResult, CgiError, Integer> deferred) {
        // One-element arrays let the anonymous callback store results that this method reads after
        // Downloader.download returns; each attempt gets fresh ones.
        final long[] lastReport = {0};
        final CgiError[] error = {null};
        final String[] downloaded = {null};
        Downloader.init();
        Downloader.download(config.getUrl(), target.getParentFile(), new FileUploader.DownloadCallback() {
            @Override
            public void onDownloading(int progress) {
                long now = System.currentTimeMillis();
                // Throttles progress: with an interval of 500 ms, a report at 1000 ms lets the
                // next one through at 1500 ms or later, and 100 always passes.
                if (listener != null && (progress == 100 || now - lastReport[0] >= config.getProgressInterval())) {
                    lastReport[0] = now;
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onDownloadFailed(boolean cancelled, Throwable e) {
                error[0] = CgiError.makeExcept(cancelled ? -2 : -1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onDownloadSuccess(String filePath) {
                downloaded[0] = filePath;
            }
        }, cancel);
        if (downloaded[0] != null) {
            File file = new File(downloaded[0]);
            // A downloaded file with the wrong MD5 is deleted before it can replace the target,
            // which is left as it was.
            if (!TextUtils.isEmpty(config.getMd5()) && !config.getMd5().equalsIgnoreCase(FileHasher.getMd5(file))) {
                file.delete();
                error[0] = CgiError.makeExcept(-4, "md5 mismatch for " + config.getUrl());
            } else {
                // The old target is deleted first so the rename does not meet an existing file.
                target.delete();
                if (file.renameTo(target)) {
                    deferred.resolve(new DownloadResult(target, target.length(), 0));
                    return;
                }
                file.delete();
                error[0] = CgiError.makeExcept(-3, "cannot move to " + target);
            }
        }
        Logger3.warn(TAG, "download fail:", config.getUrl(), error[0], "retries left:", retriesLeft);
        // A cancel is never retried; otherwise a maxRetryCount of 2 allows up to three attempts in
        // all.
        if (retriesLeft > 0 && error[0].errcode != -2) {
            download(target, listener, retriesLeft - 1, deferred);
        } else {
            deferred.reject(error[0]);
        }
    }

    /** Stops a running download; it then fails with -2. Returns whether one was running. */
    public boolean stopDownload() {
        cancel.set(true);
        return running;
    }

    public boolean stop() {
        return stopDownload();
    }

    /** Stops the download and deletes its file. Returns whether nothing of it is left. */
    public boolean clearDownloadData() {
        stopDownload();
        String path = config.getFilePath();
        if (path == null) {
            return true;
        }
        File file = new File(path);
        // A missing file counts as cleared; otherwise the result is whether the delete worked.
        return !file.exists() || file.delete();
    }

    public boolean clearDownloadFiles() {
        return clearDownloadData();
    }
}
