/*
 * Keeps one interceptor per type in a process-wide map, seeded with the pass-through text size
 * interceptor. putInterceptor replaces any earlier entry for that type, and at looks one up or
 * throws.
 */
package com.tencent.wxfun.platform.interceptor

object InterceptorManager : InterceptorCollection {
    private val interceptors = hashMapOf<InterceptorType, Interceptor<*>>(
        InterceptorType.TEXT_SIZE to TextSizeInterceptor.DEFAULT
    )


    @Suppress("UNCHECKED_CAST")
    fun <H : Interceptor<*>> at(type: InterceptorType): H {
        val interceptor = interceptors[type]
            ?: throw IllegalStateException("non default interceptor for type: $type, did you forget to register it?")
        // The cast is unchecked, so a wrong H fails only where the caller uses the returned value.
        return interceptor as H
    }


    override fun putInterceptor(type: InterceptorType, interceptor: Interceptor<*>) {
        interceptors[type] = interceptor
    }
}
