/*
 * A singleton exposing a no-argument initPlatformFactory entry point.
 */
package com.tencent.wxfun.platform.cnative

object PlatformNative {

    fun initPlatformFactory() {
    }
}
