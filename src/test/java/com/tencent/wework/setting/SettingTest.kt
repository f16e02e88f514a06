/*
 * Robolectric tests of storage settings, debug-list folders and a page view's keyboard detection.
 * setUp points WwUtil at the test application and makes files/root the root path, and file creates
 * zero-filled files of a given size under it or under other folders. The storage tests run
 * SettingStorageHelper2's background work while idling the main looper, then check which files
 * count as unknown chat files and what clearing leaves behind. The last two tests check how
 * folders register their children in DebugItemFactory.sDataList and how QMBaseView reacts when its
 * height shrinks and grows back.
 */
package com.tencent.wework.setting

import android.os.Looper
import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.contact.controller.CommonSelectActivity
import com.tencent.wework.setting.api.ClickDebugItemFactory
import com.tencent.wework.setting.api.DebugItemFactory
import com.tencent.wework.setting.api.DebugKey
import com.tencent.wework.setting.api.FolderDebugItemFactory
import com.tencent.wework.setting.api.HeaderDebugItemFactory
import com.tencent.wework.setting.controller.SettingStorageHelper2
import com.tencent.wework.setting.views.fingerprint.QMBaseView
import android.view.View.MeasureSpec
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var root: File

    @Before
    fun setUp() {
        WwUtil.context = app
        root = File(app.filesDir, "root").apply { mkdirs() }
        FileUtil.setRootPath(root.path)
    }

    /**
     * Creates any missing parent folders first, so names like c/page.html land in a new subfolder;
     * the content is size zero bytes.
     */
    private fun file(dir: File, name: String, size: Int) = File(dir, name).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    @Test
    fun unknownChatFilesAreThoseOfTheNineChatFoldersOnly() {
        val helper = SettingStorageHelper2(app)
        // Files in chat folder 2 and in a subfolder of chat folder 9 must both be found, while
        // other.txt directly under the root must not.
        val image = file(helper.chatFileDir2, "a.jpg", 10)
        val nested = file(File(helper.chatFileDir9, "x"), "b.bin", 10)
        file(root, "other.txt", 10)
        // The scan hands each mail account to the main thread, so the test idles it meanwhile.
        val scan = GlobalScope.async(Dispatchers.Default) { SettingStorageHelper2.findUnknownChatFiles(helper) }
        // Polls every 5 ms, idling the main looper each round, until the async scan completes;
        // getCompleted then returns its result without suspending.
        while (!scan.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val unknown = scan.getCompleted()
        assertEquals(setOf(image.path, nested.path), unknown)
    }

    @Test
    fun clearingDeletesCacheAndUnknownChatFilesThenShowsTheNewSizes() {
        val helper = SettingStorageHelper2(app)
        val cached = file(app.cacheDir, "c/page.html", 300)
        val chat = file(helper.chatFileDir1, "doc.pdf", 200)
        val kept = file(root, "db/main.db", 50)
        helper.refreshCacheSize()
        helper.refreshTotalSize()
        // At least 300, not exactly 300, since the cache folder may hold other files besides
        // page.html.
        assertTrue(helper.getStorageSizeData().value!!.cacheSize >= 300)

        val activity = Robolectric.buildActivity(CommonSelectActivity::class.java).setup().get()
        helper.clearCache(activity)
        // Up to 200 rounds of idling and 10 ms sleeps give the background clearing time to post
        // its toast.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getLatestToast() != null) return@repeat
            Thread.sleep(10)
        }
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast())
        assertFalse(cached.exists())
        assertFalse(chat.exists())
        // Only cache and unknown chat files go: db/main.db under the root survives, so the total
        // stays at least 50 bytes while the cache size drops to 0.
        assertTrue(kept.exists())
        assertEquals(0L, helper.getStorageSizeData().value!!.cacheSize)
        assertTrue(helper.getStorageSizeData().value!!.totalSize >= 50)
    }

    @Test
    fun foldersRegisterTheirItemsUnderTheirNameInTheDebugList() {
        val a = ClickDebugItemFactory.createClickDebugItem("trace", null)
        val header = HeaderDebugItemFactory.createHeaderDebugItem("Network")
        val folder = FolderDebugItemFactory.createFolderDebugItem("Tools", arrayOf(a, header))
        assertEquals(2, folder.items.size)
        // The folder named Tools is looked up under DebugKey("tools"), and its list must hold the
        // very item objects passed in, in order.
        val children = DebugItemFactory.sDataList[DebugKey("tools")]!!
        assertEquals(listOf("trace", "Network"), children.map { it.mName })
        assertSame(folder.items[0], children[0])
        // A folder inside a folder hands its own children the outer folder as super parent.
        FolderDebugItemFactory.createFolderDebugItem("All", arrayOf(folder))
        assertEquals("All", children[0].mSupParentId)
    }

    @Test
    fun pageTellsWhenTheKeyboardThatShrankItHasGone() {
        val page = QMBaseView(app)
        var completed = 0
        page.completeListener = QMBaseView.LayoutCompleteListener { completed++ }
        // Laid out at 800 high and then measured at 500, the page must mark the keyboard as
        // showing; laid out at 500 and measured at 800 again, the keyboard is gone and the
        // listener fires once.
        page.layout(0, 0, 400, 800)
        val width = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY)
        page.measure(width, MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        assertTrue(page.keyboardShowing)
        page.layout(0, 0, 400, 500)
        page.measure(width, MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        assertFalse(page.keyboardShowing)
        assertEquals(1, completed)
        assertTrue(page.topBar == null && page.getTopBar() === page.topBar)
    }
}
