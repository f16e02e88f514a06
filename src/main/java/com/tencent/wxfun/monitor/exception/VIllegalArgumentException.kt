/*
 * Subclass of VRuntimeException with matching constructors; it keeps the inherited
 * VRuntimeException descTag.
 */
package com.tencent.wxfun.monitor.exception

/**
 *  Description：这种异常是非法参数的异常
 */
open class VIllegalArgumentException: VRuntimeException {

    constructor(): super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
