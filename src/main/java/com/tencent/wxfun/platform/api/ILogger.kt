/*
 * Logging contract with a single logI call that takes a tag and a message.
 */
package com.tencent.wxfun.platform.api

interface ILogger {
    fun logI(tag: String, logMsg: CharSequence)
}
