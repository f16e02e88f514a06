package com.tencent.weworklocal.foundation.common;

/** A call of the local core that ended with an error code; code 0 means it had no data. */
public class ServiceException extends RuntimeException {
    private final int code;

    public ServiceException(int code, String message) {
        super(message + " (" + code + ")");
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
