/*
 * Robolectric tests exercise four views and helpers: the drag-to-dismiss layout, the tag colour
 * mask, the close message of the Wedrive web page, and the profile manager. setUp gives WwUtil the
 * application context and initializes it before each test. The touch helper sends synthetic motion
 * events through the layout's normal dispatch path. The Wedrive test registers a listener on the
 * event bus and idles the main looper so that posted close messages arrive before it checks them.
 */
package com.tencent.qqmail.folderlist.view

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.tencent.qqmail.activity.contacts2.ProfileInfoManager
import com.tencent.qqmail.activity.webviewexplorer.WebViewExplorer
import com.tencent.qqmail.activity.webviewexplorer.WedriveWebviewExplorer
import com.tencent.qqmail.tag.adapter.TagColorSelectView
import com.tencent.wework.common.utils.WwUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContext
import unnamed.MailAccount
import unnamed.TpfEventListener
import unnamed.WedriveNotifier

@RunWith(RobolectricTestRunner::class)
class MailViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        WwUtil.context = context
        WwUtil.init()
    }

    /**
     * Builds each event with down time 0 and the current uptime, so a gesture is a plain sequence
     * of down, move and up events.
     */
    private fun touch(view: FrameLayout, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    @Test
    fun aSidewaysDragPastAQuarterOfTheContentDismisses() {
        var dismissed = 0
        val layout = object : DragFrameLayout(context) {
            override fun onDragDismiss() {
                dismissed++
            }
        }
        // The content is 400 wide, so a quarter is 100 pixels; measure and layout give it that
        // size before any touch.
        val content = FrameLayout(context).apply { layoutParams = FrameLayout.LayoutParams(400, 800) }
        layout.addView(content)
        layout.setDragContentView(content)
        layout.measure(400, 800)
        layout.layout(0, 0, 400, 800)

        touch(layout, MotionEvent.ACTION_DOWN, 10f, 10f)
        // A 100-pixel sideways move shifts the content (translationY becomes 110), but it is not
        // past the quarter, so release does not dismiss.
        touch(layout, MotionEvent.ACTION_MOVE, 110f, 20f)
        assertEquals(110f, content.translationY)
        touch(layout, MotionEvent.ACTION_UP, 110f, 20f)
        assertEquals(0, dismissed)

        touch(layout, MotionEvent.ACTION_DOWN, 10f, 10f)
        // A 240-pixel move is past the 100-pixel quarter, so release calls onDragDismiss once.
        touch(layout, MotionEvent.ACTION_MOVE, 250f, 10f)
        touch(layout, MotionEvent.ACTION_UP, 250f, 10f)
        assertEquals(1, dismissed)
    }

    @Test
    fun aTagColourIsShownUnderAMaskThatHighlights() {
        val view = TagColorSelectView(context)
        view.setColor(0xFF00FF00.toInt())
        // Highlighting paints the mask with mask_highlight; resetting it sets colour 0.
        view.highlightMask()
        val mask = view.findViewById<android.view.View>(unnamed.ResId.mask)
        assertEquals(WwUtil.getColor(unnamed.ResColor.mask_highlight), (mask.background as ColorDrawable).color)
        view.resetMaskColor()
        assertEquals(0, (mask.background as ColorDrawable).color)
    }

    @Test
    fun closingAWedrivePageTellsWedrive() {
        AppContext.getInstance().saveAccount(MailAccount(95, "d@drive.test", 0L, MailAccount.TYPE_WEDRIVE))
        AppContext.getInstance().saveAccount(MailAccount(96, "m@mail.test", 0L, MailAccount.TYPE_EXMAIL))
        val closed = ArrayList<Int>()
        val listener = TpfEventListener { _, msgCode, _, _, _ -> closed.add(msgCode) }
        WwUtil.getEventBus().register(listener, arrayOf(WedriveNotifier.TOPIC))

        // Pages for both accounts are opened and finished, but only one close message arrives, so
        // the exmail account 96 sends none.
        for (id in listOf(96, 95)) {
            val intent = WebViewExplorer.createIntent(context, WedriveWebviewExplorer::class.java, id, "about:blank")
            Robolectric.buildActivity(WedriveWebviewExplorer::class.java, intent).setup().get().finish()
        }
        // Runs the messages posted to the main looper so the listener has been called before the
        // assert.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(WedriveNotifier.MSG_WEBVIEW_CLOSED), closed)
    }

    @Test
    fun aProfileOfAnUnknownAddressIsTheAccountsOwn() {
        AppContext.getInstance().saveAccount(MailAccount(97, "carol@corp.test", 0L, MailAccount.TYPE_EXMAIL))
        val manager = ProfileInfoManager.getInstance(97)
        // The username is the local part of the account address, "carol".
        assertEquals("carol", manager.createProfileInfo().username)
        // An address unknown to the manager resolves to the account's own address; getInstance
        // returns the same manager for the same id.
        val fetched = manager.fetchProfileInfo("alias@corp.test").blockingFirst()
        assertEquals("carol@corp.test", fetched.email)
        assertTrue(ProfileInfoManager.getInstance(97) === manager)
    }
}
