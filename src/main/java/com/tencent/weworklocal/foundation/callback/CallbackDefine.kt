/*
 * Lets Callback1 and Callback3 instances be invoked like functions, each forwarding to onResult.
 */
package com.tencent.weworklocal.foundation.callback

inline operator fun <T> Callback1<T>.invoke(t: T) = this.onResult(t)

inline operator fun <A, B, C> Callback3<A, B, C>.invoke(a: A, b: B, c: C) = this.onResult(a, b, c)
