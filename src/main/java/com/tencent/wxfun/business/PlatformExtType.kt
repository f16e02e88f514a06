/*
 * Integer codes for FVBusinessInfo.platformExt: 0 by default, or one of two iPad layouts.
 */
package com.tencent.wxfun.business

class PlatformExtType {
    companion object {
        const val TYPE_DEFAULT: Int = 0
        const val TYPE_IPAD_WIDE: Int = 1
        const val TYPE_IPAD_NARROW: Int = 2

    }
}
