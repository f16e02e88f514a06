/*
 * Covers three parts of contact handling. The first is the per-corp caches of group detail and
 * main department path, keyed by user. The second is a search handler that fills in each result's
 * subtitle. The third is a selection activity with a selection limit and single or multi select.
 * setUp gives WwUtil the Robolectric application as its context before each test, and user builds
 * a User in corp 8 named from its id.
 */
package com.tencent.wework.contact

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.views.TopBarView
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams
import com.tencent.wework.contact.api.IContactItem
import com.tencent.wework.contact.controller.CommonSelectActivity
import com.tencent.wework.contact.model.GroupDetailCache
import com.tencent.wework.contact.model.MainDeptPathCache
import com.tencent.wework.contact.model.SearchResultHandler
import com.tencent.weworklocal.foundation.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContactItemFactory
import unnamed.ContactItemWrapper
import unnamed.ContactSelectCallback
import unnamed.ContactSelector
import unnamed.ResourceIds2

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
        // user(2) has no entry, and a missing value reads as an empty string, not null.
        assertEquals("", GroupDetailCache.getGroupDetail(user(2)))
        // Keys join the corp id and the user id with "@", so corp 8 user 1 gives "8@1" and corp 9
        // user 1 gives "9@1". That is why user 1 moved to corp 9 finds no path.
        assertEquals("8@1", GroupDetailCache.getOrCreate("8").buildKey("1"))
        assertEquals("9@1", GroupDetailCache.getOrCreate("9").buildKey("1"))
        assertEquals("", MainDeptPathCache.getMainDeptPath(user(1).apply { corpId = 9L }))
    }

    @Test
    fun searchResultsGetTheMatchingJobOrNoLineForHiddenDepartments() {
        fun wrap(u: User) = ContactItemWrapper(ContactItemFactory.getInstance().initContactItem(1, u, false))
        val list = listOf(wrap(user(1, job = "Android engineer")), wrap(user(2, hidden = true)))
        var delivered: List<ContactItemWrapper>? = null
        val handler = SearchResultHandler()
        // The callback can come later than this call. The loop below idles the main looper up to
        // 100 times with a 10 ms sleep between tries, about one second at most.
        handler.searchWithCallback("android", list) { delivered = it }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // return@repeat ends only the current round, so once results have arrived the
            // remaining rounds just idle without sleeping.
            if (delivered != null) return@repeat
            Thread.sleep(10)
        }
        // The same list comes back, updated in place. The user whose job contains "android" gets
        // the job as subtitle despite the different case, and the user with a hidden department
        // gets an empty subtitle.
        assertSame(list, delivered)
        assertEquals("Android engineer", list[0].subTitle)
        assertEquals("", list[1].subTitle)
        handler.cancelScope()
    }

    @Test
    fun thePickerChecksWithinItsLimitAndConfirmsNothingOnlyWhenAllowed() {
        var picked: List<Long>? = null
        // open preselects one contact item per given id and applies the select mode and limit. It
        // builds the selection activity from ContactSelector's intent, with a callback that
        // records the ids of the returned items, so picked stays null until a result is delivered.
        fun open(multi: Boolean, limit: Int, vararg vids: Long): CommonSelectActivity {
            val params = CommonSelectFragment_CommonSelectParams().apply {
                selectedItems = vids.map { ContactItemFactory.getInstance().initContactItem(1, user(it), true) }.toTypedArray()
                isMultiSelect = multi
                selectLimit = limit
            }
            return Robolectric.buildActivity(CommonSelectActivity::class.java,
                ContactSelector.obtainIntent(RuntimeEnvironment.getApplication(), params, object : ContactSelectCallback {
                    override fun onSelectReulst(activity: Activity?, canceled: Boolean, items: Array<IContactItem>?) {
                        picked = items?.map { it.itemId }
                    }
                })).setup().get()
        }
        // rows idles the main looper before reading the children, so the list is laid out first,
        // and returns the visible rows in order.
        fun CommonSelectActivity.rows(): List<View> = findViewById<RecyclerView>(ResourceIds2.recyclerView).let { list ->
            shadowOf(Looper.getMainLooper()).idle()
            (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun CommonSelectActivity.tap(vararg rows: Int) = rows.forEach { rows()[it].performClick() }
        fun CommonSelectActivity.checks() = rows().map { it.findViewById<CheckBox>(android.R.id.checkbox).isChecked }
        fun CommonSelectActivity.confirm() = findViewById<TopBarView>(ResourceIds2.topBar).getButton(3).performClick()

        // With three ids preselected and a limit of 2, two taps on row 0 are expected to leave it
        // unchecked and rows 1 and 2 checked. One tap each on rows 1 and 2 then unchecks them.
        val picker = open(true, 2, 1, 2, 3)
        picker.tap(0, 0)
        assertEquals(listOf(false, true, true), picker.checks())
        picker.tap(1, 2)
        assertEquals(listOf(false, false, false), picker.checks())
        // With nothing checked in multi-select, confirming delivers no result and the activity
        // stays open.
        picker.confirm()
        assertNull(picked)
        assertFalse(picker.isFinishing)

        // In single select, two taps on row 0 still leave it checked and row 1 unchecked, and
        // confirming delivers only user 1's id.
        val single = open(false, 2, 1, 2)
        single.tap(0, 0)
        assertEquals(listOf(true, false), single.checks())
        single.confirm()
        assertEquals(listOf(1L), picked)
    }
}
