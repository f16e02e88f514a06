/*
 * Drives FunView under Robolectric with JSON cards, a robot template file and a touch container,
 * checking layout, drawing, input values, dialogs and click routing. Each test gets a freshly
 * initialised engine and a new activity from the before method, and show binds a card into that
 * activity at 1080 pixels wide. Actions records the action objects sent to the business listener;
 * where a test needs onViewClick, it writes its listener inline. Taps go through
 * FunTestSupport.tap, which waits out click delays on the main looper before the assertions run.
 */
package com.tencent.wxfun.impl.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wxfun.business.BusinessTreeListener
import com.tencent.wxfun.business.EmptyInfo
import com.tencent.wxfun.business.FVBusinessInfo
import com.tencent.wxfun.business.json.JsonDSLTreeParams
import com.tencent.wxfun.business.provider.RobotTemplateFileDSLTreeParams
import com.tencent.wxfun.impl.R
import com.tencent.wxfun.impl.android.FunTestSupport.all
import com.tencent.wxfun.impl.android.FunTestSupport.findText
import com.tencent.wxfun.impl.android.FunTestSupport.layOut
import com.tencent.wxfun.impl.android.FunTestSupport.tap
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.IFunViewTreeListener
import com.tencent.wxfun.platform.data.FunViewVisibility
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunEmptyView
import com.tencent.wxfun.platform.view.FunFrameLayoutView
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.provider.template.TemplateFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FunViewTest {

    /**
     * Recreated before each test.
     */
    private lateinit var activity: Activity

    @Before
    fun initEngine() {
        FunTestSupport.initEngine()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun show(params: DSLTreeParams, listener: IFunViewTreeListener) = FunTestSupport.show(activity, params, listener)

    /**
     * Collects onActionClicked payloads in order and ignores link and mention clicks.
     */
    private open class Actions : BusinessTreeListener() {
        val actions = mutableListOf<JSONObject>()
        override fun onLinkClicked(type: OnClickType, url: String, view: BaseFunView) {}
        override fun onAtPersonClicked(type: OnClickType, vid: String, view: BaseFunView) {}
        override fun onActionClicked(type: OnClickType, action: JSONObject, view: BaseFunView) {
            actions.add(action)
        }
    }

    @Test
    fun bindsAJsonCardDrawsItAndRoutesAClickToTheTreeListener() {
        // Holds one component of each kind the assertions list, plus a button whose interaction
        // has a url.
        val json = """{"msgtype":"message","layouts":[{"type":"column_layout","components":[
            {"type":"plain_text","text":"Hello","style":"h1"},
            {"type":"markdown","text":"**Bold** and [link](https://l.test)"},
            {"type":"divider"},
            {"type":"radiobox","key":"r","options":[{"text":"One","id":"1","checked":true},{"text":"Two","id":"2"}]},
            {"type":"checkbox","key":"c","options":[{"text":"Tea","id":"t"}]},
            {"type":"dynamic_input","key":"d","hint":"Item","size":{"init":2,"least":1,"most":3}},
            {"type":"image","url":"file:///nowhere.png","aspect_ratio":2},
            {"type":"button","text":"OK","interaction":{"type":1,"url":"https://example.com"}}]}]}"""
        val clicks = mutableListOf<BaseFunView>()
        val view = show(JsonDSLTreeParams("card-view", json), object : IFunViewTreeListener {
            override fun onViewClick(view: BaseFunView) {
                clicks.add(view)
            }
        })
        val root = view.viewRoot!!
        // The width is measured against exactly 1080, so any width from 1 to 1080 passes; the
        // height must be non-zero.
        assertTrue(view.measuredWidth in 1..1080 && view.measuredHeight > 0)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        // Drawing into a bitmap runs every view's draw code; the test only needs it not to throw.
        view.draw(Canvas(bitmap))

        // Every component became its view.
        val kinds = root.all().map { it::class.simpleName }.toSet()
        // Class names are compared as strings; the set holds the simple name of every view in the
        // tree.
        assertTrue(kinds.containsAll(listOf("FunMarkdownView", "FunEmptyView", "FunMultipleCheckBoxView", "FunCheckBoxView",
            "FunDynamicInputView", "FunEditTextView", "FunImageView")))
        // Markdown is rendered without its markers, so the bold text and the link label read as
        // plain text.
        assertNotNull(root.findText("Bold and link"))
        // For key "r", getInputValue_2 gives an object keyed by option id. The single key whose
        // value is true is the checked option, "1".
        assertEquals(mapOf("r" to "1"), root.getInputValue_2()!!.filterKeys { it == "r" }.mapValues { (it.value as JSONObject).keys().asSequence().single { k -> (it.value as JSONObject).opt(k) == true } })
        // The first line of the preview is the h1 text.
        assertEquals("Hello", view.getPreviewString().lines().first())
        val title = root.findText("Hello")!!
        val ok = root.findText("OK")!!
        // The button sits below the title and has a real width, showing that layout placed the
        // components in order.
        assertTrue(ok.viewLayoutRect.top >= title.viewLayoutRect.bottom && ok.viewLayoutRect.width() > 0)
        tap(view, ok)
        // The IFunViewTreeListener receives one onViewClick for the one tap.
        assertEquals(1, clicks.size)
    }

    @Test
    fun aModalSubmitChecksTheRequiredInputBeforeTheActionGoesOut() {
        val json = """{"msgtype":"modal","layouts":[{"type":"column_layout","components":[
            {"type":"text_input","key":"name","hint":"Your name","allow_empty":false}]}],"submit":{"text":"Send"}}"""
        val listener = Actions()
        val view = show(JsonDSLTreeParams("modal-1", json), listener)
        val root = view.viewRoot!!
        // The error text view is in the tree from the start; only its visibility changes.
        val error = root.findViewByIdName("funview_modal_check_empty_error_show_textview")!!

        tap(view, root.findText("Send")!!)
        // With the required input empty, the submit shows the error and sends no action.
        assertEquals(FunViewVisibility.VISIBLE, error.visibility)
        assertTrue(listener.actions.isEmpty())

        // The text input is backed by a real EditText added directly to the FunView, so the test
        // types into it there.
        val edit = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<EditText>().single()
        edit.setText("Ann")
        // Lays out again after typing so the tree's rects are current before the next tap.
        layOut(view, 1080)
        tap(view, root.findText("Send")!!)
        assertEquals(FunViewVisibility.GONE, error.visibility)
        // A valid submit sends exactly one action, of type 2004, and hides the error.
        assertEquals(2004, listener.actions.single().optInt("type"))
        assertEquals("Ann", view.getInputValue().optString("name"))
    }

    @Test
    fun aSelectorOpensTheListDialogAndTakesTheChoice() {
        val json = """{"msgtype":"message","layouts":[{"type":"column_layout","components":[
            {"type":"selector","key":"city","label":{"text":"City"},
             "options":[{"text":"Paris","id":"p"},{"text":"Rome","id":"r"}]}]}]}"""
        val view = show(JsonDSLTreeParams("select-1", json), Actions())
        // The selector shows its first option, so tapping "Paris" taps the selector itself.
        tap(view, view.viewRoot!!.findText("Paris")!!)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val list = dialog.findViewById<RecyclerView>(R.id.dialog_list_view)
        // The dialog's list is measured and laid out by hand so its rows exist before they are
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Paris", "Rome"), rows.map { it.findViewById<TextView>(R.id.item_data_text).text.toString() })
        // The current choice, Paris, is marked in its row.
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.dialog_item_selected_icon).visibility)

        // Picking the second row closes the dialog, stores that row's id under the key and updates
        // the shown text.
        rows[1].performClick()
        assertTrue(!dialog.isShowing)
        assertEquals("r", view.getInputValue().optString("city"))
        assertNotNull(view.viewRoot!!.findText("Rome"))
    }

    @Test
    fun aRobotTemplateFromAFileShowsItsPlaceholderUntilTheFileIsLoaded() {
        val file = File.createTempFile("robot", ".bin").apply {
            // Builds a one-node template archive and writes it to a temp file that is deleted when
            // the JVM exits.
            writeBytes(FunTestSupport.archive("robot", FunTestSupport.node("TextView", 292 to "From file")))
            deleteOnExit()
        }
        // EmptyInfo(40) configures the placeholder shown while the file loads.
        val info = FVBusinessInfo(1L).apply { emptyInfo = EmptyInfo(40) }
        val view = show(RobotTemplateFileDSLTreeParams(TemplateFile(file.path), businessInfo = info), Actions())
        val placeholder = view.viewRoot as FunFrameLayoutView
        // Until loading finishes, the root is a frame holding a single empty view.
        assertTrue(placeholder.childViews.single() is FunEmptyView)

        // The file is read on the IO pool and the tree handed over on the main thread.
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds, running main-looper work between short sleeps, until the root
        // is replaced.
        while (view.viewRoot === placeholder && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The node's value for attribute 292 can be found as text once the real tree is in place.
        assertNotNull(view.viewRoot!!.findText("From file"))
    }

    @Test
    fun aTouchContainerHandsTouchesToTheCardUnderThem() {
        // Builds a one-button card whose id and label both come from text.
        val card = { text: String -> JsonDSLTreeParams("list-$text", """{"msgtype":"message","layouts":[{"type":"column_layout",
            "components":[{"type":"button","text":"$text","interaction":{"type":1}}]}]}""") }
        val listeners = List(2) { Actions() }
        val container = FunLinearLayout(activity).apply { orientation = android.widget.LinearLayout.VERTICAL }
        // Each card has its own listener, so the counts show which card received a click.
        val views = List(2) { i -> FunView(activity).also { it.setTreeListener(listeners[i]); container.addView(it) } }
        activity.setContentView(container, FrameLayout.LayoutParams(1080, FrameLayout.LayoutParams.WRAP_CONTENT))
        views[0].bindDSLToView(card("A"))
        views[1].bindDSLToView(card("B"))
        // Stacked vertically at 1080 wide, the second card starts below the first.
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        container.layout(0, 0, container.measuredWidth, container.measuredHeight)

        // The container hands each card the touch in its own coordinates.
        tap(container, views[1].viewRoot!!.findText("B")!!) { v, e ->
            e.offsetLocation(0f, views[1].top.toFloat())
            (v as FunLinearLayout).onTouchEvent(e)
        }
        // Only card B reported an action.
        assertEquals(listOf(0, 1), listeners.map { it.actions.size })
    }

    @Test
    fun aTouchContainerKeepsATouchThatAnEarlierCardTookAndForgetsARemovedCard() {
        val card = { text: String -> JsonDSLTreeParams("keep-$text", """{"msgtype":"message","layouts":[{"type":"column_layout",
            "components":[{"type":"button","text":"$text","interaction":{"type":1}}]}]}""") }
        val listeners = List(2) { Actions() }
        val container = FunLinearLayout(activity).apply { orientation = android.widget.LinearLayout.VERTICAL }
        val views = List(2) { i -> FunView(activity).also { it.setTreeListener(listeners[i]); container.addView(it) } }
        activity.setContentView(container, FrameLayout.LayoutParams(1080, FrameLayout.LayoutParams.WRAP_CONTENT))
        views[0].bindDSLToView(card("A"))
        views[1].bindDSLToView(card("B"))
        layOut(container, 1080)

        // The first card takes the finger going down, so the container keeps the gesture.
        val took = mutableListOf<Boolean>()
        // No offset is added for card A; the container's onTouchEvent result is recorded for each
        // event, starting with the down.
        tap(container, views[0].viewRoot!!.findText("A")!!) { v, e -> took.add((v as FunLinearLayout).onTouchEvent(e)) }
        assertTrue(took.first())

        // A card taken out of the container no longer gets the touches at its old place.
        val b = views[1].viewRoot!!.findText("B")!!
        // After removal, the same position as before is tapped.
        container.removeView(views[1])
        tap(container, b) { v, e ->
            e.offsetLocation(0f, views[1].top.toFloat())
            (v as FunLinearLayout).onTouchEvent(e)
        }
        // Card A's one action came from the first tap; card B got nothing after it was removed.
        assertEquals(listOf(1, 0), listeners.map { it.actions.size })
    }
}
