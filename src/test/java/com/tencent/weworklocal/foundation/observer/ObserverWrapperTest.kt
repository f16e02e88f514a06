/*
 * Checks three observer adapters from the outside: a wrapper that forwards disk callbacks to a
 * wrapped IQyServiceObserver, a wrapper around ICrmRoomServiceObserver, and
 * SimpleConversationObserver's overloads. The first test shows the two paths through the disk
 * wrapper. File-list changes pass straight through, while a created file item arrives later on the
 * main looper with the same bytes. Each test builds its own receiver, so no state is shared
 * between tests.
 */
package com.tencent.weworklocal.foundation.observer

import android.os.Looper
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.foundation.observer.ICrmRoomServiceObserver
import com.tencent.wework.qydisk.proto.QyDiskProto
import com.tencent.weworklocal.foundation.model.Conversation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The observer wrappers that convert payloads, and the no-op conversation observer. */
@RunWith(RobolectricTestRunner::class)
class ObserverWrapperTest {
    /**
     * Records only the callbacks the tests look at. OnFileCreated and OnFileListChanged append
     * their names to events, and the created item's bytes are kept; every other callback is empty.
     */
    private class Recorder : IQyServiceObserver {
        val events = mutableListOf<String>()
        var fileItem: ByteArray? = null
        override fun OnFileCreated(fatherId: String, fileItemData: ByteArray) {
            events += "created"
            fileItem = fileItemData
        }
        override fun OnSpaceInfoChanged(spaceId: String?) {}
        override fun OnCooperationDocConversationNewMessageReceived(docInfoData: ByteArray?, conversationInfoJsonString: String?) {}
        override fun OnUpLoadFinish(fileId: String, errorcode: Int, errorMsg: String, fileItemData: ByteArray) {}
        override fun OnUpLoadProgress(fileId: String?, current: Long, total: Long) {}
        override fun OnFileListChanged(spaceId: String?, fileId: String?) {
            events += "list"
        }
        override fun OnSpaceListChanged() {}
        override fun OnTocImportNotify() {}
        override fun OnWeDocUpdated() {}
    }

    @Test
    fun convertedFileItemArrivesOnTheMainLoopAfterPassThroughEvents() {
        val recorder = Recorder()
        val wrapper = IQyServiceObserverPbConvertWrapper(recorder)
        val item = MessageNano.toByteArray(QyDiskProto.FileItem())
        wrapper.OnFileCreated("father", item)
        wrapper.OnFileListChanged("space", "file")
        // Before the main looper runs, only the pass-through event has arrived, even though
        // OnFileCreated was called first.
        assertEquals(listOf("list"), recorder.events)
        // Running the queued main-looper work delivers the deferred OnFileCreated, so "created"
        // lands after "list".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("list", "created"), recorder.events)
        // The payload is an empty FileItem serialized with MessageNano; after conversion the
        // receiver gets identical bytes.
        assertArrayEquals(item, recorder.fileItem)
    }

    @Test
    fun unreadableDeduplicationStatusIsForwardedAtOnceUnchanged() {
        var received: ByteArray? = null
        val wrapper = CrmRoomServiceObserverWrapper(object : ICrmRoomServiceObserver {
            override fun OnDeduplicationFilterTaskProgressChanged(key: String?, respDatas: ByteArray?) {
                received = respDatas
            }
            override fun OnOtherExternalConversationListChanged() {}
        })
        // These bytes are the test's malformed payload; the assertion shows the wrapper hands them
        // on synchronously and unchanged rather than dropping them.
        val broken = byteArrayOf(0x0a, 0x05, 0x01)
        wrapper.OnDeduplicationFilterTaskProgressChanged("k", broken)
        assertArrayEquals(broken, received)
    }

    @Test
    fun threeArgumentUnreadChangeArrivesAsNotQuiet() {
        val calls = mutableListOf<Boolean>()
        val observer = object : SimpleConversationObserver() {
            override fun onUnReadCountChanged(conv: Conversation?, oldCount: Int, newCount: Int, quietly: Boolean) {
                calls += quietly
            }
        }
        // The three-argument form reaches the four-argument override with quietly false.
        // onDraftDidChange is not overridden and adds nothing, so exactly one call is recorded.
        observer.onUnReadCountChanged(Conversation.getTemp(), 1, 2)
        observer.onDraftDidChange(Conversation.getTemp())
        assertEquals(listOf(false), calls)
    }
}
