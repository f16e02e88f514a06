@file:JvmName("ResourceExt")

package com.tencent.wework.common.utils

/** The app's string resource. */
fun getString(resId: Int): String = WwUtil.getString(resId)

/** The app's string resource. */
fun stringOf(resId: Int): String = WwUtil.getString(resId)

fun getResString(resId: Int): String = WwUtil.getString(resId)

/** This many dp in pixels, rounded. */
fun Int.dp2px(): Int = WwUtil.dip2px(toFloat())

/** This many dp in pixels, rounded. */
val Int.dp: Int
    get() = WwUtil.dip2px(toFloat())
