/*
 * Drives the three collect-list repositories against a doc service whose list and sync results
 * each test sets. The constructor swaps that service into the current profile's service map, so
 * the repositories reach it. Each request passes a success callback and an error callback, which
 * collect answers and error codes. await pumps the main looper until enough callbacks have
 * arrived. The repositories are destroyed after each test, and the tests expect a typical request
 * to answer twice: once from the stored list and once after the sync.
 */
package com.tencent.wework.wedoc

import android.os.Looper
import com.google.protobuf.nano.MessageNano
import com.tencent.wework.tcntdoc2.proto.WeDocProto
import com.tencent.wework.wedoc.tcntdoc2.collect.repo.CollectReq
import com.tencent.wework.wedoc.tcntdoc2.collect.repo.CollectRepo
import com.tencent.wework.wedoc.tcntdoc2.collect.repo.CollectRsp
import com.tencent.wework.wedoc.tcntdoc2.collect.repo.GroupCollectRepo
import com.tencent.wework.wedoc.tcntdoc2.collect.repo.HistoryCollectRepo
import com.tencent.weworklocal.foundation.common.ServiceException
import com.tencent.weworklocal.foundation.logic.Application
import com.tencent.weworklocal.foundation.logic.TcntDocService2
import io.reactivex.Completable
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The doc core as the collect lists see it: the lists it holds, and what a sync does. */
class FakeDocService : TcntDocService2(0L) {
    /**
     * details serves the detail, old and group lists, and fills serves only the fill list.
     */
    var details: Observable<List<ByteArray>> = Observable.just(emptyList())
    var fills: Observable<List<ByteArray>> = Observable.just(emptyList())
    /**
     * Every Sync call except the old-list one returns this shared result.
     */
    var sync: Completable = Completable.complete()
    /**
     * Records each Get call with its arguments, so tests can check which list type and room a
     * command mapped to.
     */
    val asked = mutableListOf<String>()

    /**
     * also records the request when the Observable is handed out, not when it is subscribed.
     */
    override fun GetSmartCollectDetailList(func: Int) = details.also { asked += "detail $func" }
    override fun SyncSmartCollectDetailList(func: Int) = sync
    override fun GetSmartCollectFillList() = fills.also { asked += "fill" }
    override fun SyncSmartCollectFillList() = sync
    override fun GetOldCollectList() = details
    /**
     * The old-list sync always fails with code 0, which the history test expects to arrive as an
     * empty answer rather than as an error.
     */
    override fun SyncOldCollectList(): Observable<List<ByteArray>> = Observable.error(ServiceException(0, "none"))
    override fun GetGroupCollectDetailList(type: Int, roomId: String) = details.also { asked += "group $type $roomId" }
    override fun SyncGroupCollectDetailList(type: Int, roomId: String) = sync
}

@RunWith(RobolectricTestRunner::class)
class CollectRepoTest {
    private val service = FakeDocService()
    private val answers = mutableListOf<CollectRsp>()
    private val errors = mutableListOf<Int>()

    /**
     * Overwrites the "TcntDocService2" entry in the service manager's private mServices map. This
     * must happen before any request, because the repositories look the service up there.
     */
    init {
        val manager = Application.getInstance().GetProfileManager().GetCurrentProfile().serviceManager
        val field = manager.javaClass.getDeclaredField("mServices").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(manager) as MutableMap<String, Any>)["TcntDocService2"] = service
    }

    /**
     * Destroying all three repositories keeps lists and subscriptions from one test out of the
     * next.
     */
    @After
    fun tearDown() {
        CollectRepo.destroy()
        GroupCollectRepo.destroy()
        HistoryCollectRepo.destroy()
    }

    /**
     * Builds a serialised CollectDetailInfo with only roomid set, the form the service lists
     * carry.
     */
    private fun detail(room: Long) = MessageNano.toByteArray(WeDocProto.CollectDetailInfo().apply { roomid = room })

    /**
     * Runs up to 200 rounds of idling the main looper and then sleeping 10 ms, roughly two seconds
     * in all. It returns early once answers plus errors reach count. It never fails on its own, so
     * the assertions that follow catch a timeout.
     */
    private fun await(count: Int) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (answers.size + errors.size >= count) return
            Thread.sleep(10)
        }
    }

    @Test
    fun listOfARoomLeavesOutItsOwnCollectionsAndComesAgainAfterTheSync() {
        service.details = Observable.just(listOf(detail(5), detail(6), detail(0)))
        // CMD_SHARE_TO_ME with room 5 is served from detail list 2, and that list is read twice:
        // once from the store and once after the sync.
        CollectRepo.requestData(CollectReq(CollectReq.CMD_SHARE_TO_ME, true, 5L), { answers += it }, { c, _ -> errors += c })
        await(2)
        assertEquals(listOf("detail 2", "detail 2"), service.asked)
        assertEquals(2, answers.size)
        // Room 5's own collection is dropped, while rooms 6 and 0 keep their order and appear as
        // string room ids.
        assertEquals(listOf("6", "0"), answers[0].list.map { it.roomId })
        assertEquals(CollectReq.CMD_SHARE_TO_ME, answers[1].reqCmd)
    }

    @Test
    fun noListIsAnEmptyAnswerAndOtherErrorsReachTheErrorCallback() {
        service.fills = Observable.error(ServiceException(0, "no list"))
        // The fill list's error code 0 becomes an empty answer, while the sync's code -12 reaches
        // the error callback.
        service.sync = Completable.error(ServiceException(-12, "offline"))
        CollectRepo.requestData(CollectReq(CollectReq.CMD_FILL, true), { answers += it }, { c, _ -> errors += c })
        await(2)
        assertEquals(CollectReq.CMD_FILL, answers.single().reqCmd)
        assertTrue(answers.single().list.isEmpty())
        assertEquals(listOf(-12), errors)
    }

    @Test
    fun fillListIsAnsweredOnTheMainThread() {
        var onMain = false
        // With false as the second argument the test expects a single answer, not two.
        CollectRepo.requestData(CollectReq(CollectReq.CMD_FILL, false), {
            onMain = Looper.myLooper() == Looper.getMainLooper()
            answers += it
        }, { c, _ -> errors += c })
        await(1)
        assertEquals(1, answers.size)
        assertTrue(onMain)
    }

    @Test
    fun historyAnswersFromTheStoreAndTreatsAnEmptySyncAsAnEmptyList() {
        service.details = Observable.just(listOf(detail(1)))
        HistoryCollectRepo.requestData(CollectReq(CollectReq.CMD_HISTORY, true), { answers += it }, { c, _ -> errors += c })
        await(2)
        assertEquals(2, answers.size)
        // One answer is the stored entry flagged as history, and the other is the empty list from
        // the failed old-list sync.
        assertTrue(answers.any { it.list.singleOrNull()?.isHistory == true })
        assertTrue(answers.any { it.list.isEmpty() })
    }

    @Test
    fun groupRepoAsksForTheRoomAndUnsupportedCommandsGetNoAnswer() {
        GroupCollectRepo.requestData(CollectReq(CollectReq.CMD_CREATED_BY_ME, true, 77L), { answers += it }, { c, _ -> errors += c })
        await(2)
        // CMD_CREATED_BY_ME in the group repository maps to group list type 1 for room 77.
        assertEquals("group 1 77", service.asked.first())
        CollectRepo.requestData(CollectReq(CollectReq.CMD_HISTORY, true), { answers += it }, { c, _ -> errors += c })
        // CollectRepo leaves CMD_HISTORY unanswered, so after idling only the group request's two
        // answers remain.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, answers.size)
    }
}
