package com.tencent.wxfun.business.configuration

/** Special values of FontLevelConfiguration.fontOffset; any other value is an offset in dp. */
enum class FontOffset(val value: Int) {
    /** Follow the system's font scale. */
    AUTO_SYSTEM(Int.MIN_VALUE)
}
