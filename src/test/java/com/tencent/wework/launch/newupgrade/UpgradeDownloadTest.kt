/*
 * Drives the upgrade download tasks end to end against a local MockWebServer. The server serves
 * bytes from the files map by request path and answers 404 for anything else. Each test fills
 * files, starts the server and builds an AndroidUpgradeInfo that points at server URLs. run then
 * picks the task for a packageType through UpgradeDownloadManager and waits for its DownloadFile.
 * The checks cover a full APK verified by MD5, a bsdiff patch found through a served
 * global_config.json and merged onto the installed APK, and which task class each packageType
 * yields.
 */
package com.tencent.wework.launch.newupgrade

import android.os.Looper
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.Upgrade
import com.tencent.wework.launch.newupgrade.download.DownloadFile
import com.tencent.wework.launch.newupgrade.download.DownloadState
import com.tencent.wework.launch.newupgrade.download.FileType
import com.tencent.wework.launch.newupgrade.download.UpgradeDownloadManager
import com.tencent.wework.launch.newupgrade.download.task.GetApkFileByApkPatchTask
import com.tencent.wework.launch.newupgrade.download.task.GetApkFileByFullUrlTask
import com.tencent.wework.launch.newupgrade.download.task.GetTinkerPatchTask
import io.sigpipe.jbsdiff.Diff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UpgradeDownloadTest {
    private val server = MockWebServer()
    /**
     * Request path to body. The dispatcher reads this map on every request, so a path that is
     * missing here, such as a wrongly built URL, gets a 404.
     */
    private val files = HashMap<String, ByteArray>()

    /**
     * Lowercase hex MD5 of the bytes with two digits per byte, so a byte of -1 prints as ff and
     * the result is always 32 characters.
     */
    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                files[request.path]?.let { MockResponse().setBody(Buffer().write(it)) } ?: MockResponse().setResponseCode(404)
        }
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    /** Runs the task off the main thread, idling the main looper (the config parse runs there). */
    private fun run(info: Upgrade.AndroidUpgradeInfo, packageType: Int): DownloadFile {
        info.packageType = packageType
        // A null task fails the test here through !!, as packageType 1 would give. The trailing
        // lambda is an empty callback.
        val task = runBlocking { UpgradeDownloadManager.getDownloadTask(info, true, false) {} }!!
        // The task runs on the IO dispatcher, which leaves this test thread free to pump the main
        // looper while the task works.
        val result = GlobalScope.async(Dispatchers.IO) { task.startProcess(System.currentTimeMillis(), 1) }
        // Robolectric's main looper does not run queued work by itself. Without idling here, a
        // task waiting on main-thread work would never complete. The 5 ms sleep keeps the loop
        // from spinning.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The Deferred is already complete, so await returns at once and rethrows any exception
        // from startProcess.
        return runBlocking { result.await() }
    }

    @Test
    fun fullApkIsDownloadedAndCheckedAgainstItsMd5() {
        files["/new.apk"] = "new apk".toByteArray()
        serve()
        val info = Upgrade.AndroidUpgradeInfo().apply {
            fullPackageUrl = server.url("/new.apk").toString()
            targetPackageMd5 = md5(files["/new.apk"]!!)
            upgradeVersion = 7
        }
        val ok = run(info, 0)
        assertEquals(DownloadState.DOWNLOAD_FINISH, ok.downloadState)
        assertEquals("new apk", File(ok.filePath!!).readText())
        assertEquals(info.targetPackageMd5, ok.fileMd5)

        // Same info and server with only the expected MD5 changed. The downloaded bytes no longer
        // match, so the result must be an error with no file path left.
        info.targetPackageMd5 = md5("other".toByteArray())
        val bad = run(info, 0)
        assertEquals(DownloadState.DOWNLOAD_ERROR, bad.downloadState)
        assertNull(bad.filePath)
    }

    @Test
    fun apkPatchIsFoundThroughTheGlobalConfigAndMergedOntoTheInstalledApk() {
        val base = "installed apk bytes, version one".toByteArray()
        val target = "installed apk bytes, version two!".toByteArray()
        // A fake installed APK. Pointing sourceDir at it makes it the base that the patch is
        // applied to.
        val apk = File(WwUtil.context.filesDir, "base.apk").apply { writeBytes(base) }
        WwUtil.context.applicationInfo.sourceDir = apk.absolutePath
        // A bsdiff patch that turns base into target. Only the patch is served, so a finished
        // merge whose bytes equal target shows that the patch was applied to the installed file.
        val patch = ByteArrayOutputStream().also { Diff.diff(base, target, it) }.toByteArray()
        // The directory the test serves: the parent URL, then apk_patch, then targetVersion and
        // the target MD5 joined by an underscore, i.e. 9_ followed by 32 hex digits.
        val dir = "/cdn/apk_patch/9_" + md5(target)
        // The config lists one available version: the running versionName with its local version
        // tag, together with the patch file name and its MD5.
        files["$dir/global_config.json"] = """{"target_version":"9","target_md5":"${md5(target)}","available_versions":[
            {"version":"${WwUtil.versionName}","md5":"${CloudUpgradeUtil.loadLocalVersionTag()}",
             "patch_md5":"${md5(patch)}","patch_name":"p.bsdiff"}]}""".toByteArray()
        // The patch sits in a subfolder named from versionName and the base APK's MD5, so it can
        // only be fetched if the installed APK is hashed. baseApkMd5 is asserted below.
        files["$dir/${WwUtil.versionName}_${md5(base)}/p.bsdiff"] = patch
        serve()
        val info = Upgrade.AndroidUpgradeInfo().apply {
            patchPackageParentUrl = server.url("/cdn").toString()
            targetPackageMd5 = md5(target)
            targetVersion = 9
            upgradeVersion = 9
        }

        val merged = run(info, 2)
        assertEquals(DownloadState.DOWNLOAD_FINISH, merged.downloadState)
        assertEquals(FileType.TYPE_MERGE_APK, merged.fileType)
        assertTrue(File(merged.filePath!!).readBytes().contentEquals(target))
        assertEquals(md5(base), merged.baseApkMd5)
    }

    @Test
    fun packageTypeChoosesTheTask() = runBlocking {
        val info = Upgrade.AndroidUpgradeInfo()
        // Each call rewrites packageType on the shared info before asking for a task. No server is
        // started, because only the class of the task is checked.
        fun taskFor(type: Int, silentFail: Boolean = false) = runBlocking {
            info.packageType = type
            UpgradeDownloadManager.getDownloadTask(info, false, silentFail) {}
        }
        assertTrue(taskFor(0) is GetApkFileByFullUrlTask)
        assertTrue(taskFor(2) is GetApkFileByApkPatchTask)
        assertTrue(taskFor(3) is GetTinkerPatchTask)
        assertNull(taskFor(1))
        // With silentFail true, type 3 falls back to the full-URL task instead of the Tinker patch
        // task.
        assertTrue(taskFor(3, silentFail = true) is GetApkFileByFullUrlTask)
    }
}
