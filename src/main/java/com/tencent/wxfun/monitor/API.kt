package com.tencent.wxfun.monitor

/**
 * Runs [block]; any throwable is passed to [ExceptionHandler] and [defValue] is returned instead.
 */
fun <T> safe(defValue: T, block: () -> T): T {

    // If ExceptionHandler.throwException is true, the throwable propagates and defValue is not
    // returned.
    return try {
        block()
    } catch (exception: Throwable) {
        ExceptionHandler.handleException(exception)
        defValue
    }
}

/**
 * Unit overload for blocks that produce no value.
 */
fun safe(block: () -> Unit) {
    safe(Unit, block)
}

/**
 * `null.safe { … }`: [safe] with null as the value on failure.
 */
fun <T> Nothing?.safe(block: () -> T?): T? = safe(null, block)
