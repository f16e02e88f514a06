/*
 * Extension functions use a LinkedHashMap<Long, Long> to store a deadline for each key, with
 * deadlines taken from SystemClock.uptimeMillis. The writers store a deadline of now plus the
 * given duration. They then post a TOPIC_MEETING_TIME_SYNC notification through DelayedRunner, set
 * to fire after that duration. A duration of 604800000 skips the notification, except on the renew
 * path of putOrRenew. isValid checks a deadline with a 200ms margin, and removeKey drops the
 * entry.
 */
package unnamed

import android.os.SystemClock
import com.tencent.wework.common.utils.WwUtil

/**
 * ## 设计思路：
 * #### 1. 目标
 * 创建一个带有自动过期机制的 LinkedHashMap 扩展函数，用于管理带有过期时间的键值对。每个键都有一个过期时间，过去后该键将被视为无效。
 * #### 2. 数据结构
 * 使用 LinkedHashMap<Long, Long> 来存储键值对，其中：
 * - 键 (Long)：代表某个项的唯一标识符。
 * - 值 (Long)：代表该键的过期时间（以时间戳表示，单位是毫秒）。
 * #### 3. 关键功能
 * - 添加或更新键值对：支持添加新的键和更新已有键的过期时间。
 * - 过期检查：提供一个方法来检查某个键是否仍然有效。
 */

/**
 * 添加或续期键值对
 * @param key Long 键
 * @param expireDuration Long 过期时长，默认 3s
 */
fun LinkedHashMap<Long, Long>.putOrRenew(key: Long, expireDuration: Long = 3000L) {
    // Uptime does not count deep sleep, so deadlines stretch if the device sleeps.
    val currentTime = SystemClock.uptimeMillis().toLong()
    // 计算新的过期时间戳
    val newExpireDuration = currentTime + expireDuration
    val oldExpireTime = get(key)
    // Take the default 3000 at uptime 10000: a new key gets 13000, and a call at 11000 renews it
    // to 14000. A stored deadline never moves earlier here, so an equal or earlier deadline
    // changes nothing and posts nothing.
    if (oldExpireTime == null) {
        // 添加新键
        put(key, newExpireDuration)
        if (expireDuration != 604800000L) {
            DelayedRunner.postDelayed(::sendTimeSyncAfterAdd, expireDuration)
        }
    } else if (newExpireDuration > oldExpireTime) {
        // 更新过期时间
        put(key, newExpireDuration)
        DelayedRunner.postDelayed(::sendTimeSyncAfterUpdate, expireDuration )
    }
}

private fun sendTimeSyncAfterAdd() {
    WwUtil.getNotificationCenter()
        .post(
            "TOPIC_MEETING_TIME_SYNC",
            0,
            0,
            0,
            null
        )
}

private fun sendTimeSyncAfterUpdate() {
    WwUtil.getNotificationCenter()
        .post(
            "TOPIC_MEETING_TIME_SYNC",
            0,
            0,
            0,
            null
        )
}


/**
 * 批量添加带有过期的键
 */
fun LinkedHashMap<Long, Long>.putAllExpiring(keys: LongArray, expireDuration: Long) {
    var hasUpdate = false
    keys.forEach {
        // Only keys that are missing or within 200ms of expiry are rewritten, and then one
        // notification is posted for the whole batch.
        if (!isValid(it)) {
            hasUpdate = true
            put(it, SystemClock.uptimeMillis() + expireDuration)
        }
    }
    if (hasUpdate && expireDuration != 604800000L) {
        DelayedRunner.postDelayed(::sendTimeSyncAfterBatch, expireDuration)
    }
}

private fun sendTimeSyncAfterBatch() {
    WwUtil.getNotificationCenter()
        .post(
            "TOPIC_MEETING_TIME_SYNC",
            0,
            0,
            0,
            null
        )
}

/**
 * 检查键是否有效
 * @return Boolean 存在，且没过期（留200ms冗余），返回true
 */
fun LinkedHashMap<Long, Long>.isValid(key: Long): Boolean {
    return this[key]?.let { expire ->
        return expire > SystemClock.uptimeMillis().toLong() + 200
    } ?: false
}

/**
 * 移除并返回过期时间
 */
fun LinkedHashMap<Long, Long>.removeKey(key: Long): Long? {
    return remove(key)
}

/**
 * 写入过期时间并返回旧的过期时间
 */
fun LinkedHashMap<Long, Long>.putExpiring(key: Long, expireDuration: Long): Long? {
    try {
        val expireTime = SystemClock.uptimeMillis() + expireDuration
        // put returns the previous deadline or null, and the finally block schedules the
        // notification before that value reaches the caller.
        return put(key, expireTime)
    } finally {
        if (expireDuration != 604800000L) {
            DelayedRunner.postDelayed(::sendTimeSyncAfterPut, expireDuration)
        }
    }
}

private fun sendTimeSyncAfterPut() {
    WwUtil.getNotificationCenter()
        .post(
            "TOPIC_MEETING_TIME_SYNC",
            0,
            0,
            0,
            null
        )
}
