package com.tencent.wework.common.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the continuation, unless it has been resumed already (a second result is dropped). */
fun <T> Continuation<T>.safeResume(value: T) {
    try {
        resume(value)
    } catch (e: IllegalStateException) {
        // already resumed
    }
}

/** As [safeResume], for Java-style callers that hold the value as nullable. */
@Suppress("UNCHECKED_CAST")
@JvmName("safeResumeOf")
fun <T> safeResume(continuation: Continuation<T>, value: T?) = continuation.safeResume(value as T)

/** Same as [safeResume]. */
fun <T> Continuation<T>.resumeSafely(value: T) = safeResume(value)
