/*
 * Fetches view trees through ResourceAPI from template archives and checks the caching and loading
 * around them. A cached template gives a new tree bound to new data, and a blocking fetch works
 * from another thread. Templates are told apart by content rather than by size, and the default
 * provider finds by name a layout that one template loaded. Refresh requests are limited per
 * interval, and concurrent loads of one file share a single read. Every test initialises the
 * engine first, and the file-load test initialises it again with its own loader.
 */
package com.tencent.wxfun.provider

import com.tencent.wxfun.api.ITreeRefreshListener
import com.tencent.wxfun.api.ResourceAPI
import com.tencent.wxfun.impl.android.AndroidResourceLoader
import com.tencent.wxfun.impl.android.FunTestSupport
import com.tencent.wxfun.impl.android.FunViewAndroidInitHelper
import com.tencent.wxfun.impl.android.FunTestSupport.findText
import com.tencent.wxfun.impl.android.FunView
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.api.ICommonBytesCallback
import com.tencent.wxfun.platform.api.IFileLoader
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.provider.template.TemplateFile
import com.tencent.wxfun.provider.template.TemplateFileDSLTreeParams
import com.tencent.wxfun.task.FileDownloadTaskManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ProvidersTest {

    @Before
    fun init() {
        FunTestSupport.initEngine()
    }

    /**
     * One vertical list with a single TextView bound to ${name}, which several tests reuse under
     * different archive names.
     */
    private val greeting = FunTestSupport.node(
        "LinearLayout", 153 to "vertical", 201 to "match_parent", 202 to "wrap_content",
        children = listOf(FunTestSupport.node("TextView", 292 to "\${name}"))
    )

    @Test
    fun aTemplateBuildsWithItsDataAndComesBackFromTheCacheWithNewData() {
        val template = TemplateFile(FunTestSupport.archive("greeting", greeting), "greeting-1")
        // The data JSON fills ${name}.
        val first = ResourceAPI.fetchViewTree(TemplateFileDSLTreeParams(template, """{"name":"Ann"}""")) { _, _ -> }!!
        assertNotNull(first.findText("Ann"))

        // The same template with other data: the cached tree, its expressions run on the new data.
        val second = ResourceAPI.fetchViewTree(TemplateFileDSLTreeParams(template, """{"name":"Bo"}""")) { _, _ -> }!!
        // A separate tree instance, and the first tree keeps its own text, so the cached template
        // is not rebound in place.
        assertNotSame(first, second)
        assertNotNull(second.findText("Bo"))
        assertNotNull(first.findText("Ann"))
    }

    @Test
    fun theWaitingFetchReturnsATreeThatTheCacheHolds() {
        val template = TemplateFile(FunTestSupport.archive("waiting", greeting), "waiting-1")
        // A factory, so each fetch gets fresh params for the same template.
        val params = { TemplateFileDSLTreeParams(template, """{"name":"Di"}""") }
        // The first fetch loads and caches the template on the test thread.
        ResourceAPI.fetchViewTree(params()) { _, _ -> }
        var tree: BaseFunView? = null
        // Uses the overload without a callback, from a background thread; join waits up to ten
        // seconds, and a fetch still running then leaves tree null, so the assertion fails.
        thread(isDaemon = true) { tree = ResourceAPI.fetchViewTree(params()) }.join(10_000)
        assertNotNull(tree?.findText("Di"))
    }

    @Test
    fun twoByteTemplatesOfTheSameSizeEachShowTheirOwnCard() {
        val nodes = listOf("Ann", "Bob").map { FunTestSupport.node("TextView", 292 to it) }
        val (first, second) = nodes.mapIndexed { i, node -> FunTestSupport.archive("card-$i", node) }
        // Equal byte lengths and no explicit id: the provider still tells the two apart, so each
        // shows its own text.
        assertEquals(first.size, second.size)
        assertNotNull(ResourceAPI.fetchViewTree(TemplateFileDSLTreeParams(TemplateFile(first))) { _, _ -> }!!.findText("Ann"))
        assertNotNull(ResourceAPI.fetchViewTree(TemplateFileDSLTreeParams(TemplateFile(second))) { _, _ -> }!!.findText("Bob"))
    }

    @Test
    fun theDefaultProviderFindsALayoutThatATemplateLoaded() {
        ResourceAPI.fetchViewTree(TemplateFileDSLTreeParams(TemplateFile(FunTestSupport.archive("shared", greeting), "shared-1"))) { _, _ -> }
        // Only the layout name is given; the action string is the data that its ${name} is bound
        // to.
        val tree = ResourceAPI.fetchViewTree(DefaultDSLTreeParams("shared", action = """{"name":"Cy"}""")) { _, _ -> }
        assertNotNull(tree!!.findText("Cy"))
    }

    @Test
    fun aBoundViewAsksForARefreshAtMostOncePerInterval() {
        val refreshed = mutableListOf<JSONObject>()
        val listener = object : ITreeRefreshListener {
            override fun refresh(action: JSONObject) {
                refreshed.add(action)
            }
        }
        val view = FunView(FunTestSupport.initEngine())
        // Refresh requests for this view go to the listener under the key card-7.
        view.setTreeRefreshParams("card-7", listener)
        // data_refresh_action asks for a refresh with refresh_interval 60, the given cmd_id and
        // the data string.
        val data = """{"name":"Di","data_refresh_action":{"refresh_interval":60,"cmd_id":3,"data":"page=2"}}"""
        val template = TemplateFile(FunTestSupport.archive("refresh", greeting), "refresh-1")
        view.bindDSLToView(TemplateFileDSLTreeParams(template, data))
        view.bindDSLToView(TemplateFileDSLTreeParams(template, data.replace("Di", "Ed")))
        // Two binds within one interval send a single refresh, which carries the data string from
        // data_refresh_action.
        assertEquals(listOf("page=2"), refreshed.map { it.optString("data") })

        // An explicit refresh goes through whatever the interval.
        DSLTreeFreshHelper.refreshTree("card-7", data, listener)
        assertEquals(2, refreshed.size)
    }

    @Test
    fun loadsOfAFileWhileItIsLoadingShareOneRead() {
        val app = FunTestSupport.initEngine()
        val reads = mutableListOf<ICommonBytesCallback>()
        // Never calls back on its own; it records each callback so the test decides when the read
        // finishes.
        val slowLoader = object : IFileLoader {
            override fun loadFile(filePath: String, fileSize: Int, fileMd5: String, callback: ICommonBytesCallback) {
                reads.add(callback)
            }
        }
        // Initialises the engine again with this loader, so FileDownloadTaskManager reads through
        // it.
        FunViewAndroidInitHelper.instance.doInit(app, false, AndroidResourceLoader(app), slowLoader)
        val results = mutableListOf<ByteArray?>()
        val callback = { object : ICommonBytesCallback {
            override fun onResult(result: ByteArray?) {
                results.add(result)
            }
        } }
        FileDownloadTaskManager.loadFile("cards/shared.bin", 3, "md5", callback())
        FileDownloadTaskManager.loadFile("cards/shared.bin", 3, "md5", callback())
        // The second load of the same path joined the pending read rather than starting a new one.
        assertEquals(1, reads.size)
        reads.single().onResult(byteArrayOf(1, 2, 3))
        // The one result reaches both waiting callbacks.
        assertEquals(2, results.size)

        // Once finished, the next load reads the file again.
        FileDownloadTaskManager.loadFile("cards/shared.bin", 3, "md5", callback())
        assertEquals(2, reads.size)
    }
}
