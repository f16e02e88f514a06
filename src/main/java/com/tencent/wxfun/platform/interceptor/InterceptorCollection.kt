/*
 * Lets callers register an interceptor under an interceptor type.
 */
package com.tencent.wxfun.platform.interceptor

interface InterceptorCollection {
    fun putInterceptor(type: InterceptorType, interceptor: Interceptor<*>)
}
