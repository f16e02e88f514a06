/*
 * Holds Message objects process-wide, keyed by Long; entries are never removed here.
 */
package com.tencent.wework.foundation.model

object SaasMessagePool {
    private val map = mutableMapOf<Long, Message>()
    fun get(key: Long): Message? = map[key]
    fun put(key: Long, value: Message) {
        map[key] = value
    }

    /**
     * The factory runs only on a missing key.
     */
    fun getOrPut(key: Long, defaultValue: () -> Message): Message = map.getOrPut(key, defaultValue)
}
