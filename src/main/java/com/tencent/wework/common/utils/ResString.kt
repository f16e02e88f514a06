package com.tencent.wework.common.utils

/** The string resource with this id. */
fun resString(resId: Int): String = WwUtil.getString(resId)

/** The value as text; null as "". */
fun asString(value: Any?): String = value?.toString() ?: ""
