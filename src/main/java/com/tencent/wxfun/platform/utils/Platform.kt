/*
 * Reports the running platform, which is always Android here, and turns view selection off.
 */
package com.tencent.wxfun.platform.utils

import com.tencent.wxfun.platform.data.NativePlatform

object Platform {
    
    val supportViewSelect = false
    
    fun getPlatform(): NativePlatform {
        return NativePlatform.ANDROID
    }
}
