package com.tencent.weworklocal.foundation.callback

/**
 * operateInfo holds untyped values, so each entry must be cast by key.
 */
interface IOperateNetWorkDetectCallback {
    /**
     * 操作网络检测的回调
     * @param result 0: 成功。其他: 失败
     * @param operateInfo 用于输出网检测的若干结果。如果没结果，此Map不会为空。
     */
    fun onResult(result: Int, operateInfo: HashMap<String, Any>)
}
