package com.tencent.luggage.util

/** Whether the value is null (also for values whose Kotlin type says they cannot be). */
val Any?.isNull: Boolean
    @JvmName("isNullValue") get() = this == null

fun Any?.isNull(): Boolean = this == null
