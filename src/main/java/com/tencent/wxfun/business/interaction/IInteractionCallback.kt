package com.tencent.wxfun.business.interaction

/**
 * Receives the outcome of handleInteractionWithCallback; result may be null.
 */
interface IInteractionCallback {
    /**
     * interaction处理结果
     *
     * @param errorCode 结果代码
     * @param result 结果数据
     */
    fun onInteractionHandleResult(errorCode: Int, result: Any?)
}
