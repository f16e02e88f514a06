/*
 * Builds view trees through ResourceAPI.fetchViewTree from template archives made by
 * FunTestSupport, then checks that attribute values, data bindings, repeated rows, click
 * arguments, selectors and form state reach the views. Each test first initialises the engine,
 * whose display density turns dp values into pixels, so expected sizes go through the dp helper.
 * After a tree is built, ResourceAPI.applyData runs the ${} expressions again on the existing
 * views. Clicking a checkbox changes the submit's enabled state and the colour its selector gives.
 */
package com.tencent.wxfun.parser

import com.tencent.wxfun.api.ResourceAPI
import com.tencent.wxfun.business.provider.RobotTemplateFileDSLTreeParams
import com.tencent.wxfun.impl.android.FunTestSupport
import com.tencent.wxfun.impl.android.FunTestSupport.findText
import com.tencent.wxfun.impl.android.FunTestSupport.node
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.data.FunViewVisibility
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.view.FunFrameLayoutView
import com.tencent.wxfun.platform.view.FunImageView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.widget.FunCheckBoxView
import com.tencent.wxfun.platform.widget.FunMultipleCheckBoxView
import com.tencent.wxfun.provider.template.TemplateFile
import com.tencent.wxfun.provider.template.TemplateFileDSLTreeParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TreeBuilderTest {

    private var density = 1f

    @Before
    fun init() {
        // This runs before any tree is built; the density it reads comes from the Robolectric
        // display configuration.
        density = FunTestSupport.initEngine().resources.displayMetrics.density
    }

    /**
     * Rounds half up: at density 2, dp(8) is 8 * 2 + 0.5 = 16.5, which toInt truncates to 16.
     */
    private fun dp(value: Int) = (value * density + 0.5f).toInt()

    @Test
    fun aTemplateBecomesAViewTreeWithItsAttributesDataAndRepeatedRows() {
        // The LinearLayout's ${items} attribute makes it repeat its TextView once per element of
        // items, and each copy is bound to that element's name.
        val template = node(
            "FrameLayout", 201 to "match_parent", 202 to "wrap_content", 171 to "8dp", 169 to "#FF00FF00",
            children = listOf(
                node("LinearLayout", 153 to "vertical", 566 to "\${items}", 204 to "4dp",
                    children = listOf(node("TextView", 292 to "\${name}", 106 to "14sp", 109 to "#FF0000FF"))),
                node("ImageView", 201 to "20dp", 202 to "20dp", 550 to "https://cards.test/a.png", 136 to "right", 177 to "gone"),
                node("TextView", 165 to "more", 292 to "More", 553 to """{"type":1,"url":"https://cards.test"}""")
            )
        )
        // The second argument is the data JSON that the ${} expressions read.
        val params = TemplateFileDSLTreeParams(TemplateFile(FunTestSupport.archive("rows", template), "rows-1"),
            """{"items":[{"name":"a"},{"name":"b"}]}""")
        // The tree comes back as the return value; the callback is unused here.
        val root = ResourceAPI.fetchViewTree(params) { _, _ -> } as FunFrameLayoutView
        val (rows, image, more) = root.childViews

        assertEquals(dp(8), root.paddingLeft)
        assertEquals(FunViewColorHelper.parseColor("#FF00FF00"), root.nodeAttribute!!.backgroundColor.get())
        // match_parent is stored as -1 in the layout params.
        assertEquals(-1, root.layoutParams!!.width)
        assertEquals(dp(4), rows.layoutParams!!.marginLeft)
        assertEquals(FunLinearLayoutView.VERTICAL, (rows as FunLinearLayoutView).orientation)
        // Two elements in items give two rows, in data order.
        assertEquals(listOf("a", "b"), rows.childViews.map { (it as FunTextView).text })
        val textAttr = (rows.childViews[0] as FunTextView).textDescription!!.textAttr!!
        assertEquals(FunViewColorHelper.parseColor("#FF0000FF"), textAttr.textColor)
        assertTrue(textAttr.textSize() > 0)

        image as FunImageView
        assertEquals("https://cards.test/a.png", image.getImageUrl())
        assertEquals(FunViewVisibility.GONE, image.visibility)
        // right maps to 5, the same value as Android's Gravity.RIGHT.
        assertEquals(5, image.layoutParams!!.gravity)
        assertEquals(dp(20), image.layoutParams!!.width)
        // The view is found by the string that the template gave as its id.
        assertEquals(more, root.findViewByIdName("more"))
        // The JSON in the click attribute is parsed and kept on the view's context under
        // view_click_args.
        assertEquals(1, (more.context.getObject("view_click_args") as JSONObject).optInt("type"))

        // New data re-runs the expressions: the rows are built again from it.
        ResourceAPI.applyData(root, ViewTreeData("""{"items":[{"name":"c"}]}"""))
        // The same rows view is reused; only its children are rebuilt, here down to one.
        assertEquals(listOf("c"), rows.childViews.map { (it as FunTextView).text })
    }

    @Test
    fun aRequiredChoiceKeepsTheSubmitDisabledAndItsSelectorShowsTheState() {
        val grey = "#FFCCCCCC"
        val blue = "#FF2266FF"
        val template = node(
            "LinearLayout", 153 to "vertical",
            children = listOf(
                node("FunMultipleCheckBoxView", 439 to "agree", 615 to "true",
                    children = listOf(node("FunCheckBoxView", 292 to "Yes", 439 to "yes"))),
                node("TextView", 292 to "Submit", 553 to """{"type":2004}""", 555 to "button_selector")
            )
        )
        // As the colour checks below show, the first item, which carries a flag, applies while the
        // submit is disabled, and the second item, with no flag, applies otherwise.
        val selector = node("selector", children = listOf(
            node("item", 115 to "true", children = listOf(node("style", 169 to grey))),
            node("item", children = listOf(node("style", 169 to blue)))
        ))
        // The selector is packed into the same archive, under the name that the submit's selector
        // attribute refers to.
        val bytes = FunTestSupport.archive("form", template, "button_selector" to selector)
        // RobotTemplateFileDSLTreeParams is given no data; this template has no ${} expressions.
        val root = ResourceAPI.fetchViewTree(RobotTemplateFileDSLTreeParams(TemplateFile(bytes, "form-1"))) { _, _ -> }!!
        val submit = root.findText("Submit")!!
        val box = (root as FunLinearLayoutView).childViews[0] as FunMultipleCheckBoxView

        // Nothing is checked yet in the required choice, so the submit starts disabled and the
        // selector gives grey.
        assertTrue(submit.disable)
        assertEquals(FunViewColorHelper.parseColor(grey), submit.nodeAttribute!!.backgroundColor.get())

        (box.childViews.single() as FunCheckBoxView).clickToUpdateViewState()
        assertFalse(submit.disable)
        assertEquals(FunViewColorHelper.parseColor(blue), submit.nodeAttribute!!.backgroundColor.get())
        // Input values are keyed by the group's name, and each value is a JSONObject keyed by box
        // name.
        assertEquals(mapOf("agree" to true), root.getInputValue_2()!!.mapValues { (it.value as JSONObject).opt("yes") })
    }
}
