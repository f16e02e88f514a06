/*
 * A one-shot task, keyed by its creation time in milliseconds, that redraws every pending dirty
 * view when it runs.
 */
package com.tencent.wxfun.platform.task

import com.tencent.wxfun.platform.utils.FunViewTimeUtil

class FunViewUITask : IFunViewTask {
    private val createTime: Long = FunViewTimeUtil.getCurrentTimeMillis()

    override fun getTaskKey(): String {
        return createTime.toString()
    }

    override fun run() {
        FunViewUITaskHandler.cleanAllDirtyView()
    }
}
