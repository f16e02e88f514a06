// Stand-in for the moai downloader library's error type: a failed download and its code.
package com.tencent.moai.downloader.exception;

public class DownloadTaskError extends Exception {
    public final int errorCode;

    public DownloadTaskError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
