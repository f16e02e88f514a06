/*
 * Exposes a singleton whose initVLog call returns immediately with no effect.
 */
package com.tencent.wxfun.monitor.native_

object MonitorNative {

    fun initVLog() {}

}
