package com.tencent.wework.edutrain.notification.model

import com.tencent.wework.foundation.model.pb.WwCustomer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One sent notification of a record page; load() decodes its content text. */
class NotificationTask(val info: WwCustomer.NotificationTaskInfo) {
    var content: String? = null
        private set

    suspend fun load() {
        content = withContext(Dispatchers.Default) { String(info.content ?: ByteArray(0), Charsets.UTF_8) }
    }
}
