package com.tencent.wxfun.monitor.define

/**
 * This interface marks the exception(throwable)
 */
interface Markable {

    /**
     * ExceptionHandler adds this to the log tag in brackets.
     */
    fun descTag(): String
}
