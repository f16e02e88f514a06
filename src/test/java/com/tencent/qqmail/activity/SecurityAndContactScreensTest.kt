/*
 * Robolectric tests cover the security database migration, the login-record adapter's paging
 * footer, mute status and the notify screen, and removal from the block list. A MailTestServer
 * answers only the "namelist" path with nameListAnswer and gives null for any other path. The
 * block-list test changes that reply between clicks to drive both the error and the success
 * outcome.
 */
package com.tencent.qqmail.activity

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mailplugin.qmui.alpha.QMUIAlphaButton
import com.tencent.qqmail.activity.contacts.fragment.ContactDetailForBlackWhiteFragment
import com.tencent.qqmail.activity.contacts.fragment.viewmodel.ContactDetailViewModel
import com.tencent.qqmail.activity.namelist.NameListContact
import com.tencent.qqmail.activity.setting.security.adapter.LoginRecordAdapter
import com.tencent.qqmail.activity.setting.security.dao.SecurityRoomDataBase
import com.tencent.qqmail.activity.setting.security.notification.NotifyManagerActivity
import com.tencent.qqmail.activity.setting.security.notification.NotifyManagerFragment
import com.tencent.qqmail.model.mail.QMMailManager
import com.tencent.qqmail.utilities.qmnetwork.MailTestServer
import com.tencent.qqmail.utilities.qmnetwork.MailTestServer.Companion.waitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FooterViewHolder
import unnamed.LoginRecord
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class SecurityAndContactScreensTest {
    private var nameListAnswer = """{"errcode":0}"""
    /**
     * The lambda reads nameListAnswer per request, so reassigning the field changes later replies.
     */
    private val cgi = MailTestServer { path, _ -> if (path == "namelist") nameListAnswer else null }

    @Before
    fun setUp() {
        cgi.start()
    }

    @After
    fun tearDown() = cgi.server.shutdown()

    @Test
    fun aVersionOneSecurityDatabaseMigratesToTheEntitiesOfVersionFive() {
        val app = RuntimeEnvironment.getApplication()
        // Writes a raw version 1 "security" database with the old DeviceInfo table before Room
        // opens it, so opening it must run the migrations; the parent directory is created first
        // so the file can be opened.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("security").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE DeviceInfo (accountId INTEGER NOT NULL, id TEXT)")
            it.version = 1
        }
        val db = SecurityRoomDataBase.getDatabase(app)!!.openHelper.writableDatabase
        // Both inserts only work if the migrated schema has LoginRecord and NewDeviceInfo with
        // these columns.
        db.execSQL("INSERT INTO LoginRecord (id, accountId, entrance) VALUES (1, 5, 2)")
        db.execSQL("INSERT INTO NewDeviceInfo (accountId, device_id, last_time, is_checkout, type) VALUES (5, 'd1', 0, 0, 1)")

        // Columns left out of the insert show the migrated defaults: is_wework 0 and app_name
        // null.
        db.query("SELECT is_wework, app_name FROM NewDeviceInfo").use {
            assertTrue(it.moveToFirst())
            assertEquals(0, it.getInt(0))
            assertTrue(it.isNull(1))
        }
        // LoginRecord was just written to, so a count of 1 means DeviceInfo and AuthCodeInfo no
        // longer exist.
        db.query("SELECT name FROM sqlite_master WHERE type='table' AND name IN ('DeviceInfo','AuthCodeInfo','LoginRecord')").use {
            assertEquals(1, it.count)
        }
    }

    @Test
    fun theLoginLogAddsAFooterThatAsksForTheNextPageWhileLoading() {
        val adapter = LoginRecordAdapter()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        assertEquals(0, adapter.itemCount)
        var asked = 0
        adapter.setLoadMoreListener(object : LoginRecordAdapter.LoadMoreListener {
            override fun onLoadMore() {
                asked++
            }
        })
        // Twenty records plus the more-available flag give 21 items, with the footer at position
        // 20.
        adapter.updateData(Pair((1..20).map { LoginRecord(it, 5, time = "10:0$it") }, true))
        assertEquals(21, adapter.itemCount)
        val footer = adapter.onCreateViewHolder(parent, adapter.getItemViewType(20)) as FooterViewHolder
        // Binding the footer while more is expected shows "Loading…" and asks for the next page
        // once.
        adapter.onBindViewHolder(footer, 20)
        assertEquals("Loading…", (footer.itemView as TextView).text.toString())
        assertEquals(1, asked)

        // Same records with the flag false: the footer reads "No more", and the listener is not
        // called again.
        adapter.updateData(Pair(adapter.records, false))
        adapter.onBindViewHolder(footer, 20)
        assertEquals("No more", (footer.itemView as TextView).text.toString())
        assertEquals(1, asked)
        // An empty list with no more pages has no footer, so the count is 0.
        adapter.updateData(Pair(emptyList(), false))
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun theNotifyScreenListsTheMutedSendersOfTheAccount() {
        val viewModel = ContactDetailViewModel(RuntimeEnvironment.getApplication())
        viewModel.starMute(51, "news@shop.test", true)
        // Waits until the mute request has posted its status; it is then muted, and the account
        // has one mute entrance.
        waitMain { viewModel.starMuteStatus.value != null }
        assertEquals(true, viewModel.muteStatus.value)
        assertEquals(1, QMMailManager.sharedInstance().getMuteEntranceCount(51))
        // A different sender of the same account reports as not muted.
        viewModel.checkContactIsMute(51, "other@shop.test")
        waitMain { viewModel.muteStatus.value == false }

        val intent = NotifyManagerActivity.createIntent(RuntimeEnvironment.getApplication(), 51)
        val activity = Robolectric.buildActivity(NotifyManagerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as NotifyManagerFragment
        assertEquals(51, fragment.accountId)
        // The notify screen for account 51 lists the muted sender as its first row.
        assertEquals("news@shop.test", (fragment.list.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun removingAnAddressFromTheBlockListReturnsItToTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opens the detail for a BLACK-list entry of account 61, whose button offers removal from
        // the block list.
        val fragment = ContactDetailForBlackWhiteFragment(61, "x@spam.test", "X", NameListContact.NameListContactType.BLACK.ordinal)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val remove = fragment.baseView.findViewById<QMUIAlphaButton>(ViewIds.removeButton)
        assertEquals("Remove from block list", remove.text.toString())

        // A non-zero errcode leaves the page open with the tips in the error state.
        nameListAnswer = """{"errcode":5}"""
        remove.performClick()
        waitMain { fragment.tips.state == "error" }
        assertFalse(activity.isFinishing)

        // On errcode 0 the page finishes with RESULT_OK and returns the address. The request body
        // is form-encoded, so '@' appears as %40, with type=0.
        nameListAnswer = """{"errcode":0}"""
        remove.performClick()
        waitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("x@spam.test", shadowOf(activity).resultIntent.getStringExtra("arg_detail_address"))
        assertTrue(cgi.requests.last().second.contains("type=0&addr=x%40spam.test"))
    }
}
