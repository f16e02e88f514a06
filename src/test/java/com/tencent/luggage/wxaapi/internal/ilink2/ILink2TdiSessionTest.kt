/*
 * Exercises ILink2TdiSession over the ilink Context singleton and ILinkAppContext, recording as
 * strings the callbacks that carry a task id and result. The tests expect login, request and
 * upload tasks to report result -1 to the session callback by the time the call returns, logout to
 * end every login started through the session exactly once, and the context to keep the directory
 * of its first start. ILinkAppContext.instance is shared by the tests, so an init in one test
 * affects the others.
 */
package com.tencent.luggage.wxaapi.internal.ilink2

import com.tencent.ilink.Context
import com.tencent.ilink.auth.Proto.IlinkLoginRequest
import com.tencent.ilink.auth.Proto.IlinkLoginStatus
import com.tencent.ilink.network.Proto
import com.tencent.luggage.login.device.IActivateDevice.ITdiSessionCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ILink2TdiSessionTest {
    private val events = ArrayList<String>()

    /**
     * Only login, logout, request and upload callbacks are recorded; the rest are left empty as no
     * test checks them.
     */
    private val callback = object : ITdiSessionCallback {
        override fun onLoginComplete(taskId: Int, errCode: Int) { events += "login $taskId $errCode" }
        override fun onLogoutComplete(taskId: Int) { events += "logout $taskId" }
        override fun onReceiveNotifyEvent(taskId: Int, data: ByteArray) {}
        override fun onRequestUploadLogEvent(data: ByteArray) {}
        override fun onSendRequestComplete(taskId: Int, resultCode: Int, rsp: ByteArray) { events += "request $taskId $resultCode" }
        override fun onAppSessionTimeoutEvent() {}
        override fun onReceiveAppMessageEvent(msgList: Proto.IlinkBypassMsgList) {}
        override fun onReceiveSyncMessageEvent(taskId: Int, data: ByteArray) {}
        override fun onUpdatePushTokenComplete(taskId: Int, errCode: Int, pushToken: ByteArray, pushType: Int) {}
        override fun onC2CDownloadComplete(taskId: Int, result: Proto.IlinkC2CDownloadResult) {}
        override fun onC2CDownloadProgress(taskId: Int, position: Long, size: Long) {}
        override fun onC2CUploadComplete(taskId: Int, result: Proto.IlinkC2CUploadResult) { events += "upload $taskId ${result.errCode}" }
        override fun onC2CUploadProgress(taskId: Int, position: Long, size: Long) {}
    }

    @Test
    fun logoutEndsEveryLoginStartedHereExactlyOnce() {
        ILinkAppContext.instance.init("/data/ilink")
        val session = ILink2TdiSession(ILinkAppContext.instance.createAppSession("app1"), 2, 0)
        session.setCallback(callback)
        assertEquals("app1", session.ilinkAppID)
        // autoLogin and thirdAppLogin return task ids; both logins report -1 before logout is
        // called.
        val auto = session.autoLogin()
        val third = session.thirdAppLogin(IlinkLoginRequest.newBuilder().build())
        session.logout()
        // A second logout adds nothing: each login is ended only once.
        session.logout()
        assertEquals(listOf("login $auto -1", "login $third -1", "logout $auto", "logout $third"), events)
        assertEquals(IlinkLoginStatus.kIlinkNotLogin, session.loginStatus)
        // After logout, autoLogin returns -1 in place of a task id.
        assertEquals(-1, session.autoLogin())
    }

    @Test
    fun networkResultsReachTheSessionCallback() {
        // The app session comes straight from Context.getInstance() rather than through
        // ILinkAppContext.
        val session = ILink2TdiSession(Context.getInstance().newAppSession("app2"), 1, 3)
        session.setCallback(callback)
        val request = session.sendRequestAsync(Proto.IlinkRequestInfo())
        val upload = session.startCdnUpload(Proto.IlinkC2CUpload())
        // Each result is reported under the id its call returned.
        assertEquals(listOf("request $request -1", "upload $upload -1"), events)
        session.destroy()
        // Cancelling a finished task after destroy must not throw.
        session.cancelTask(request)
    }

    @Test
    fun contextIsStartedOnceWithTheIlinkDirectory() {
        ILinkAppContext.instance.init("/data/ilink")
        // A second init with another directory is ignored; the start config keeps "/data/ilink".
        ILinkAppContext.instance.init("/other")
        assertEquals("/data/ilink", Context.getInstance().startConfig.fileDir)
        assertTrue(ILinkAppContext.instance.context === Context.getInstance())
    }
}
