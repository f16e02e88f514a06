package com.tencent.wxfun.data.common

/**
 * Value types of a [com.tencent.wxfun.parser.data.TypedValue], numbered as Android's Res_value
 * data types.
 */
enum class Typedef(val typeID: Int) {
    DEF_ID(0x01), RAW_STRING(0x03), GRAVITY(0x11), COLOR(0x1c)
}
