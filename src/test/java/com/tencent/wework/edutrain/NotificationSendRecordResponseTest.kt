/*
 * Wraps a notification list response in a page object and checks its end flag, its page buffer
 * and, after preload, the task contents in their original order. The body runs inside runBlocking
 * so that suspending calls can be made in it.
 */
package com.tencent.wework.edutrain

import com.tencent.wework.edutrain.notification.model.NotificationSendRecordResponse
import com.tencent.wework.foundation.model.pb.WwCustomer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationSendRecordResponseTest {

    @Test
    fun aPageGivesItsKeyEndFlagAndTasksAndPreloadLoadsEveryTask() = runBlocking {
        val rsp = WwCustomer.GetNotificationListRsp().apply {
            hasMore = false
            tasks = arrayOf(
                WwCustomer.NotificationTaskInfo().apply { taskId = 1; content = "first".toByteArray() },
                WwCustomer.NotificationTaskInfo().apply { taskId = 2; content = "second".toByteArray() })
        }
        val page = NotificationSendRecordResponse(rsp)
        assertTrue(page.isDataEnd)
        // The response sets no page buffer, and the page is expected to report an empty array
        // rather than null.
        assertArrayEquals(ByteArray(0), page.pageBuffer)
        page.preload()
        assertEquals(listOf("first", "second"), page.taskList.map { it.content })
    }
}
