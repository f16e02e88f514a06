/*
 * Renders robot messages through the engine under Robolectric and checks what a reader sees and
 * what clicks report. The directory converter stands in for the app's user service and answers
 * synchronously, so names resolve during binding. Clicks collects link URLs and action objects
 * from the business listener. init runs before each test so the engine and the converter are in
 * place before show builds a card. Other tests call RobotPreviewHelper and ExposureHandler
 * directly, without a view.
 */
package com.tencent.wxfun.business

import android.app.Activity
import com.tencent.wxfun.business.json.JsonDSLTreeParams
import com.tencent.wxfun.business.nondsl.RobotNonDSLTreeParams
import com.tencent.wxfun.business.resource.user.RobotUserCallback
import com.tencent.wxfun.business.resource.user.RobotUserConverter
import com.tencent.wxfun.business.resource.user.RobotUserInfo
import com.tencent.wxfun.business.utils.ExposureHandler
import com.tencent.wxfun.data.common.SubTextExtData
import com.tencent.wxfun.data.common.SubTextType
import com.tencent.wxfun.impl.android.FunTestSupport
import com.tencent.wxfun.impl.android.FunTestSupport.all
import com.tencent.wxfun.impl.android.FunTestSupport.findText
import com.tencent.wxfun.impl.android.FunTestSupport.tap
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.IFunViewTreeListener
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.business.widget.view.FunContactSelectorView
import com.tencent.wxfun.business.widget.view.FunOpenDataUserItemView
import com.tencent.wxfun.platform.data.FunViewVisibility
import com.tencent.wxfun.provider.DSLTreeParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RobotMessageTest {

    /** The app's user directory, answering at once. */
    private val directory = object : RobotUserConverter {
        // Only vid "7" is known. Lookups by vid return the subset of this map whose keys were
        // asked for, and lookups by user id always return an empty map.
        val users = mapOf("7" to RobotUserInfo("Zhang San", "", ""))
        override fun getUserInfoByUserId(userIdList: List<String>, callback: RobotUserCallback) {
            callback.onUserLoadSuccess(emptyMap())
        }

        override fun getUserInfoByVid(userVidList: List<String>, callback: RobotUserCallback) {
            callback.onUserLoadSuccess(users.filterKeys { it in userVidList })
        }
    }

    private class Clicks : BusinessTreeListener() {
        val links = mutableListOf<String>()
        val actions = mutableListOf<JSONObject>()
        override fun onLinkClicked(type: OnClickType, url: String, view: BaseFunView) {
            links.add(url)
        }

        override fun onAtPersonClicked(type: OnClickType, vid: String, view: BaseFunView) {}
        override fun onActionClicked(type: OnClickType, action: JSONObject, view: BaseFunView) {
            actions.add(action)
        }
    }

    /**
     * Holds one markdown block with a mention and a link, plus three one-button action sections.
     * userid_mapping ties the mentioned "zhang" to vid 7, which the directory names "Zhang San".
     */
    private val sections = """{"msgtype":"sections","sections":[
        {"type":"basic","text":{"type":"markdown","content":"Hi <@zhang>, see [docs](https://docs.test)"}},
        {"type":"action","components":[{"type":"button","text":{"type":"plain_text","content":"Vote"},
            "interaction":{"type":1,"replace_text":"Voted","clicked_on_blackboard":[{"vid":"7"}]}}]},
        {"type":"action","components":[{"type":"button","text":{"type":"plain_text","content":"Newer"},"interaction":{"type":1,"interaction_type":9}}]},
        {"type":"action","components":[{"type":"button","text":{"type":"plain_text","content":"Open"},"interaction":{"type":1,"url":"https://open.test"}}]}],
        "userid_mapping":{"items":[{"userid":"zhang","vid":7}]}}"""

    @Before
    fun init() {
        FunTestSupport.initEngine()
        // Set after initEngine so the module's user lookups go to the directory stub.
        WeWorkBusinessModule.userConverter = directory
    }

    private fun show(params: DSLTreeParams, listener: IFunViewTreeListener) =
        FunTestSupport.show(Robolectric.buildActivity(Activity::class.java).setup().get(), params, listener)

    @Test
    fun aSectionsMessageIsBuiltInCodeWithItsActionsRewrittenForTheReader() {
        val clicks = Clicks()
        // FVBusinessInfo(7L) carries the same 7 that the Vote button's clicked_on_blackboard
        // lists, and the test then expects that button's replace text.
        val params = RobotNonDSLTreeParams("robot-1", sections, FVBusinessInfo = FVBusinessInfo(7L))
        // With a maximum of "5", the Newer button, whose interaction_type is 9, is expected to be
        // dropped.
        params.configMap[RobotNonDSLTreeParams.CONFIG_KEY_MAX_INTERACTION_TYPE] = "5"
        val view = show(params, clicks)
        val root = view.viewRoot!!

        // The reader already voted: the button became its replace text. The newer action is gone.
        assertNotNull(root.findText("Voted"))
        assertNull(root.findText("Vote"))
        assertNull(root.findText("Newer"))
        // The markdown block is found as the first text view whose text starts with "Hi".
        val text = root.all().filterIsInstance<FunTextView>().first { it.text?.startsWith("Hi") == true }
        // In the rendered card the mention appears as " @Zhang San " with a space on each side,
        // hence the double space after "Hi". The link shows only its label.
        assertEquals("Hi  @Zhang San , see docs", text.text.toString())

        tap(view, root.findText("Open")!!)
        // Tapping Open reports its interaction object to onActionClicked, and that object carries
        // the url from the JSON.
        assertEquals("https://open.test", clicks.actions.single().optString("url"))
        // The link is reached through the span's extra data of type LINK rather than by a tap,
        // since its position inside the text isn't known.
        val link = text.textDescription!!.spanTextDescList.map { it.extendData }.filterIsInstance<SubTextExtData>()
            .single { it.type == SubTextType.LINK }
        // Calling onSubTextClick on the tree listener is expected to end in onLinkClicked with the
        // markdown link's target.
        text.treeContext.treeListener!!.onSubTextClick(text, link)
        assertEquals(listOf("https://docs.test"), clicks.links)
    }

    @Test
    fun aPreviewTakesTheFirstTextWithTheNamesOfTheMentionedUsers() {
        val preview = RobotPreviewHelper.getPreviewString(sections, object : RobotPreviewCallback {
            override fun previewUpdate(preview: String) {}
        })
        // The preview comes straight from the JSON without binding a view. Unlike the rendered
        // card, it has no padding spaces around the mention.
        assertEquals("Hi @Zhang San, see docs", preview)
        // The "[markdown]" prefix is dropped, the bold markers are stripped and only the first
        // paragraph is kept, so "  **bold**\n\nmore" previews as "bold".
        assertEquals("bold", RobotPreviewHelper.getMessagePreview("[markdown]  **bold**\n\nmore"))
    }

    @Test
    fun aMarkdownTitleWithNothingAfterItsPrefixPreviewsAsEmpty() {
        assertEquals("", RobotPreviewHelper.getMessagePreview("[markdown]"))
    }

    @Test
    fun anExposureIsReportedOnceForRepeatsWithinTheWindow() {
        val data = """{"exposure_data":{"id":"e1"}}"""
        // The first check for a message id returns the exposure_data object as a JSON string.
        assertEquals("""{"id":"e1"}""", ExposureHandler.checkSSLogExposure("msg-1", data))
        // A repeat for the same message inside the window returns an empty string.
        assertEquals("", ExposureHandler.checkSSLogExposure("msg-1", data))
        // Data without exposure_data returns an empty string as well.
        assertEquals("", ExposureHandler.checkSSLogExposure("msg-2", """{"other":1}"""))
        // The 250 ms sleep has to outlast the window; after it, msg-1 reports again.
        Thread.sleep(250)
        assertEquals("""{"id":"e1"}""", ExposureHandler.checkSSLogExposure("msg-1", data))
    }

    @Test
    fun aContactSelectorAsksTheAppForItsPicker() {
        val json = """{"msgtype":"message","layouts":[{"type":"column_layout","components":[
            {"type":"contact_selector","key":"people","text":"Invite","multi_select":"1"}]}]}"""
        val clicks = Clicks()
        val view = show(JsonDSLTreeParams("contacts-1", json), clicks)
        val selector = view.viewRoot!!.all().filterIsInstance<FunContactSelectorView>().single()
        // The last linear layout inside the selector is used as its tap target.
        tap(view, selector.all().filterIsInstance<FunLinearLayoutView>().last())

        val action = clicks.actions.single()
        // multi_select "1" yields mode "multi". The JSON gives no limit, so the 20 comes from the
        // selector itself, and nothing is preselected.
        assertEquals(5002, action.optInt("type"))
        assertEquals("multi", action.optString("mode"))
        assertEquals(20, action.optInt("maxUserCount"))
        assertTrue(action.optJSONArray("selectedUserIds")!!.length() == 0)
    }

    @Test
    fun aUserListShowsOneLineOfAvatarsAndCountsTheRest() {
        // Builds forty open_data entries with ids u1 to u40.
        val users = (1..40).joinToString(",") { """{"openid":"u$it"}""" }
        val json = """{"msgtype":"message","layouts":[{"type":"column_layout","components":[
            {"type":"open_data","open_datas":[$users]}]}]}"""
        val items = show(JsonDSLTreeParams("users-1", json), Clicks()).viewRoot!!.all().filterIsInstance<FunOpenDataUserItemView>()
        // A view is built for every user, even though only some are shown.
        assertEquals(40, items.size)
        val shown = items.filter { it.visibility == FunViewVisibility.VISIBLE }
        // How many fit depends on the 1080-wide layout, so only a range is checked.
        assertTrue(shown.size in 2..39)
        // The visible items form a prefix of the list: nothing after the first hidden item is
        // shown.
        assertEquals(items.take(shown.size), shown)
        val last = shown.last()
        assertEquals(FunViewVisibility.VISIBLE, last.moreLabelView!!.visibility)
        // The last shown item's label counts the hidden users; for example, 12 shown gives "+28".
        assertEquals("+${40 - shown.size}", last.moreLabelView!!.text.toString())
        assertEquals(FunViewVisibility.GONE, shown.first().moreLabelView!!.visibility)
    }
}
