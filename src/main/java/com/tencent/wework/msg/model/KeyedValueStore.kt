package com.tencent.wework.msg.model

/**
 * Numbers kept by key in memory, at most [getLimit] of them: putting one more drops the one used
 * longest ago. A missing key reads 0.
 */
abstract class KeyedValueStore {
    private val values = object : LinkedHashMap<Long, Float>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, Float>?): Boolean = size > getLimit()
    }

    abstract fun getLimit(): Long

    @Synchronized
    fun getValue(key: Long): Float = values[key] ?: 0f

    @Synchronized
    fun putValue(key: Long, value: Float) {
        values[key] = value
    }

    @Synchronized
    fun removeValue(key: Long) {
        values.remove(key)
    }
}
