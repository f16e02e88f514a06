/*
 * Central handling for caught throwables: each is logged at error level through VLog, tagged with
 * its descTag when it is Markable, and rethrown when throwException is set.
 */
package com.tencent.wxfun.monitor

import com.tencent.wxfun.monitor.define.Markable
import com.tencent.wxfun.monitor.exception.VIllegalArgumentException

object ExceptionHandler {

    // When true, handled exceptions are rethrown after being logged.
    var throwException = false

    private fun printException(throwable: Throwable) {
        // A Markable throwable adds its descTag in brackets after the fixed marker, for example
        // [WxFunView][VException].
        val tagStringBuilder = StringBuilder().append("[WxFunView]")

        if (throwable is Markable) {
            val descTag = throwable.descTag()
            tagStringBuilder.append("[${descTag}]")
        }

        // The throwable goes along to the logger; VLog drops the line when no logger is
        // registered.
        VLog.e(tagStringBuilder.toString(),
                "FATAL EXCEPTION: ${throwable::class} ${throwable.cause} ${throwable.message} $throwable", throwable)
    }

    fun handleException(throwable: Throwable) {

        try {

            statisticExceptionType(throwable)
            printException(throwable)
            if (throwException) {
                throw throwable
            }
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    private fun statisticExceptionType(throwable: Throwable) {
        if (throwable is VIllegalArgumentException) {
        }
    }

}
