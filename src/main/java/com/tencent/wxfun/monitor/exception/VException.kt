/*
 * Base exception extending Exception and implementing Markable, so ExceptionHandler adds the
 * descTag it returns to the log tag.
 */
package com.tencent.wxfun.monitor.exception

import com.tencent.wxfun.monitor.define.Markable

/**
 * 最基类的异常，主要用于覆写descTag。
 * VException作为子类的基类
 */
open class VException: Exception , Markable {

    constructor(): super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

    override fun descTag() : String {
        return "VException"
    }
}
