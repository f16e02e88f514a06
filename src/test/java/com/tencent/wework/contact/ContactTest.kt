package com.tencent.wework.contact

import android.os.Looper
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.model.GroupDetailCache
import com.tencent.wework.contact.model.MainDeptPathCache
import com.tencent.wework.contact.model.SearchResultHandler
import com.tencent.weworklocal.foundation.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContactItemFactory
import unnamed.ContactItemWrapper

@RunWith(RobolectricTestRunner::class)
class ContactTest {
    @Before
    fun setUp() {
        WwUtil.context = RuntimeEnvironment.getApplication()
    }

    private fun user(vid: Long, job: String = "", hidden: Boolean = false) = User().apply {
        remoteId = vid
        corpId = 8L
        name = "u$vid"
        this.job = job
        isDeptHiden = hidden
    }

    @Test
    fun cachesKeepOneValuePerUserOfTheCorp() {
        val alice = user(1)
        GroupDetailCache.putGroupDetail(alice, "groups of 1")
        MainDeptPathCache.putMainDeptPath(alice, "R&D/Apps")
        assertEquals("groups of 1", GroupDetailCache.getGroupDetail(alice))
        assertEquals("R&D/Apps", MainDeptPathCache.getMainDeptPath(alice))
        assertEquals("", GroupDetailCache.getGroupDetail(user(2)))
        assertEquals("8@1", GroupDetailCache.getOrCreate("8").buildKey("1"))
        // One cache serves every corp: the first one made.
        assertSame(GroupDetailCache.getOrCreate("8"), GroupDetailCache.getOrCreate("9"))
    }

    @Test
    fun searchResultsGetTheMatchingJobOrNoLineForHiddenDepartments() {
        fun wrap(u: User) = ContactItemWrapper(ContactItemFactory.getInstance().initContactItem(1, u, false))
        val list = listOf(wrap(user(1, job = "Android engineer")), wrap(user(2, hidden = true)))
        var delivered: List<ContactItemWrapper>? = null
        val handler = SearchResultHandler()
        handler.searchWithCallback("android", list) { delivered = it }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (delivered != null) return@repeat
            Thread.sleep(10)
        }
        assertSame(list, delivered)
        assertEquals("Android engineer", list[0].subTitle)
        assertEquals("", list[1].subTitle)
        handler.cancelScope()
    }
}
