package com.tencent.weworklocal.foundation.callback;

/** Progress of a transfer, in bytes. */
public interface IProgressCallback {
    void onProgress(long current, long total);
}
