/*
 * Classifies the platform returned by Platform.getPlatform(): Windows and Darwin count as PC,
 * Android and iOS as mobile. isPC switches on the text-size reduction in FunViewSizeConverter.
 */
package com.tencent.wxfun.platform.utils

import com.tencent.wxfun.platform.data.NativePlatform

object PlatformHelper {

    fun isPC() : Boolean {
        return Platform.getPlatform() == NativePlatform.WINDOWS || Platform.getPlatform() == NativePlatform.DARWIN
    }

    fun isWindows() : Boolean {
        return Platform.getPlatform() == NativePlatform.WINDOWS
    }

    fun isMac() : Boolean {
        return Platform.getPlatform() == NativePlatform.DARWIN
    }

    fun isMobile(): Boolean {
        return Platform.getPlatform() == NativePlatform.ANDROID || Platform.getPlatform() == NativePlatform.IOS
    }
}
