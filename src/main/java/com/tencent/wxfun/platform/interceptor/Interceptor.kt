package com.tencent.wxfun.platform.interceptor

/** Changes a value on its way to use, e.g. a text size. */
interface Interceptor<T> {
    fun intercept(value: T): T
}
