/*
 * Bridges an OperationHelper callback to a coroutine: every call is logged, and the continuation
 * resumes with 0 only when opCode is 100 and arg1 is 0.
 */
package com.tencent.wework.setting.controller

import com.tencent.wework.common.utils.safeResume
import unnamed.Logger2
import unnamed.OperationHelper
import kotlin.coroutines.Continuation

private class OperationResultCallback(val continuation: Continuation<Int>) : OperationHelper.ICommonCallback {
    override fun commonCallback(opCode: Int, arg1: Int, arg2: Int, str: String?, obj: Any?) {
        Logger2.e("SettingStorageHelper2", "commonCallback", "opCode", opCode, "arg1", arg1, "obj", obj)
        // Any other combination only logs and leaves the continuation waiting.
        if (opCode == 100 && arg1 == 0) {
            continuation.safeResume(0)
        }
    }
}
