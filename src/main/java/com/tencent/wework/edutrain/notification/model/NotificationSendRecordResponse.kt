/*
 * Wraps a notification list response, lazily exposing its paging key, end flag, tips bytes and
 * wrapped tasks; preload then loads every task concurrently.
 */
package com.tencent.wework.edutrain.notification.model

import com.tencent.wework.foundation.model.pb.WwCustomer
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class NotificationSendRecordResponse(val data: WwCustomer.GetNotificationListRsp) {
    val pageBuffer: ByteArray by lazy {
        data.nextKey ?: ByteArray(0)
    }

    val isDataEnd: Boolean by lazy {
        !data.hasMore
    }

    val dataTips: ByteArray by lazy {
        data.tips ?: ByteArray(0)
    }

    val taskList: List<NotificationTask> by lazy {
        data.tasks?.map { NotificationTask(it) }.orEmpty()
    }

    suspend fun preload() {
        coroutineScope {
            // All loads run in parallel, and this waits for every one; if any load throws,
            // coroutineScope cancels the rest and rethrows.
            taskList.map { async { it.load() } }.awaitAll()
        }
    }
}
