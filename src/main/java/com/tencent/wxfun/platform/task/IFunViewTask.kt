/*
 * Work scheduled through TaskLooper; its string key lets a pending run be skipped or cancelled.
 */
package com.tencent.wxfun.platform.task

interface IFunViewTask {
    fun getTaskKey(): String
    fun run()
}
