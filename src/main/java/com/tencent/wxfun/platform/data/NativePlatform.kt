/*
 * The four native platforms the code can name.
 */
package com.tencent.wxfun.platform.data

enum class NativePlatform {
    ANDROID,
    IOS,
    WINDOWS,
    DARWIN
}
