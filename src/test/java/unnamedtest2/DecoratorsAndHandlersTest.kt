/*
 * Tests three unrelated handlers. UpdateAuthDecorator answers a page's JS call through
 * OfficeEditorHost.callJs, depending on the outline panel registered for that page.
 * RelativeTimeFormatter turns timestamps into text. AgentProtocolErrorHandler is an Rx error
 * mapper. Page records each callJs answer as a callback-and-JSON pair so the test can read the
 * code and message sent back.
 */
package unnamed

import com.tencent.wework.office.editor.outline.OfficeEditorHost
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.tencent.qqmail.account.viewmodel.AgentProtocolViewModel

@RunWith(RobolectricTestRunner::class)
class DecoratorsAndHandlersTest {
    private class Page : OfficeEditorHost {
        val answers = mutableListOf<Pair<String, String>>()

        override fun callJs(callback: String, result: String) {
            answers += callback to result
        }
    }

    @Test
    fun updateAuthUpdatesAShownPanelAndRefusesAHiddenOne() {
        val page = Page()
        val decorator = UpdateAuthDecorator(page)
        assertEquals("updateAuth", decorator.getMethodName())
        // No panel is registered for the page yet, so the call gets no answer at all, not even an
        // error.
        decorator.doExecute("{}", "cb0")
        assertTrue(page.answers.isEmpty())

        val panel = OutlinePanel()
        OutlinePanels.setPanel(page, panel)
        // A panel that is not shown answers code 1 with "panel is not shown"; after setShown(true)
        // the answer is code 0 and the panel keeps the JSON as its auth.
        decorator.doExecute("{\"edit\":true}", "cb1")
        panel.setShown(true)
        decorator.doExecute("{\"edit\":true}", "cb2")
        assertEquals(listOf("cb1", "cb2"), page.answers.map { it.first })
        assertEquals(1, JSONObject(page.answers[0].second).getInt("code"))
        assertEquals("panel is not shown", JSONObject(page.answers[0].second).getString("msg"))
        assertEquals(0, JSONObject(page.answers[1].second).getInt("code"))
        assertTrue(panel.auth!!.getBoolean("edit"))
    }

    @Test
    fun relativeTimeUsesTheTodayPatternOnlyForToday() {
        // the framework's clock, which the sandbox runs apart from the test's
        val now = android.text.format.Time().apply { setToNow() }.toMillis(false)
        // 400 days back is always before today and in an earlier year, so the full date pattern is
        // expected.
        val lastYear = now - 400L * 24 * 3600 * 1000
        assertEquals(android.text.format.DateFormat.format("HH:mm", now).toString(), RelativeTimeFormatter.formatTimestamp(now, false))
        assertEquals(android.text.format.DateFormat.format("yyyy-MM-dd HH:mm", lastYear).toString(), RelativeTimeFormatter.formatTimestamp(lastYear, true))
    }

    @Test
    fun agentProtocolErrorHandlerKeepsTheLoginErrorAndPassesItOn() {
        val errorRef = Ref.ObjectRef<Any?>()
        // errorRef is the holder into which the handler writes the error it receives.
        val handler = AgentProtocolErrorHandler("acc", AgentProtocolViewModel(), "agent", errorRef, "a@b.c",
            false, true, false, "pwd", "flow", "login", 0L)
        val error = IllegalStateException("refused")
        val errors = mutableListOf<Throwable>()
        (handler.apply(error) as io.reactivex.Observable<*>).subscribe({}, { errors += it })
        assertSame(error, errorRef.element)
        assertEquals(listOf<Throwable>(error), errors)
        try {
            // A value that is not a Throwable fails the cast with ClassCastException.
            handler.apply("not an error")
            throw AssertionError("accepted a non-throwable")
        } catch (e: ClassCastException) {
        }
    }
}
