/*
 * Defines the Float text size interceptor and a default that returns its input unchanged.
 */
package com.tencent.wxfun.platform.interceptor

interface TextSizeInterceptor : Interceptor<Float> {
    companion object {
        val DEFAULT = object : TextSizeInterceptor {
            override fun intercept(value: Float): Float {
                return value
            }
        }
    }
}
