/*
 * Runtime counterpart of VException: extends RuntimeException and implements Markable, giving
 * "VRuntimeException" as its descTag for log tags.
 */
package com.tencent.wxfun.monitor.exception

import com.tencent.wxfun.monitor.define.Markable

/**
 *  Description：带有descTag标记的运行时异常基类
 */
open class VRuntimeException: RuntimeException , Markable {

    constructor(): super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

    override fun descTag(): String {
        return "VRuntimeException"
    }
}
