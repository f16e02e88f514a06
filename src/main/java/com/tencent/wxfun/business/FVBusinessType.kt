/*
 * Integer codes for FVBusinessInfo.businessType, which defaults to TYPE_DEFALT.
 */
package com.tencent.wxfun.business

class FVBusinessType {
    companion object {
        const val TYPE_DEFALT: Int = 0
        const val TYPE_CHAT_ROBOT: Int = 1
        const val TYPE_BLACK_BOARD: Int = 2
    }
}
