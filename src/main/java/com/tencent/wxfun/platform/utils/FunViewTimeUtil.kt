/*
 * Gives the wall-clock time in milliseconds and an approximate microsecond timestamp.
 */
package com.tencent.wxfun.platform.utils

object FunViewTimeUtil {
    fun getCurrentTimeMillis() = System.currentTimeMillis()

    // 获取当前以微秒为单位的时间戳（毫秒时间戳加上 nanoTime 的亚毫秒部分）
    fun getCurrentMicroSecond(): Long {
        return System.currentTimeMillis() * 1000 + System.nanoTime() % 1000000 / 1000
    }
}
