/*
 * Callback for an integer result code. CancelableResultCallback forwards onResult to
 * resultCallback until cancel is called, and drops every result after that.
 */
package com.tencent.weworklocal.foundation.callback;

public interface ICommonResultCallback {
    void onResult(int errorCode);

    public abstract class CancelableResultCallback implements ICommonResultCallback {
        public boolean isCancelled = false;

        public abstract void resultCallback(int errorCode);

        @Override
        public void onResult(int errorCode) {
            if (!isCancelled) {
                resultCallback(errorCode);
            }
        }

        public void cancel() {
            isCancelled = true;
        }
    }
}
