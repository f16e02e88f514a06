/*
 * The kinds of interceptor; text size is the only one.
 */
package com.tencent.wxfun.platform.interceptor

enum class InterceptorType {
    TEXT_SIZE
}
