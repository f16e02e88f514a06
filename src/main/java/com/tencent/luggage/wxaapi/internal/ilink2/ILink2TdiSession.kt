/*
 * Wraps one iLink app session as an ITdiSession, sending login and logout work to its AuthManager
 * and requests, uploads and reporting to a NetworkManager. The constructor configures the
 * AuthManager with the session and module types, then creates the NetworkManager. Login task ids
 * from autoLogin and thirdAppLogin are kept in a shared set so that logout can call logoutAsync
 * for each of them. setCallback routes the auth, network and app-session events to one caller
 * callback. destroy logs out first, then tears down the NetworkManager and the app session, so
 * later calls that force-unwrap mNetworkManager would throw.
 */
package com.tencent.luggage.wxaapi.internal.ilink2

import android.util.SparseIntArray
import com.tencent.ilink.AppSession
import com.tencent.ilink.AuthManager
import com.tencent.ilink.NetworkManager
import com.tencent.ilink.auth.Proto.IlinkLoginRequest
import com.tencent.ilink.auth.Proto.IlinkLoginStatus
import com.tencent.ilink.auth.Proto.IlinkLoginType
import com.tencent.ilink.base.Proto.IlinkAuthConfig
import com.tencent.ilink.network.Proto.IlinkBypassMsgList
import com.tencent.ilink.network.Proto.IlinkC2CDownloadResult
import com.tencent.ilink.network.Proto.IlinkC2CUpload
import com.tencent.ilink.network.Proto.IlinkC2CUploadResult
import com.tencent.ilink.network.Proto.IlinkKvReportInfo
import com.tencent.ilink.network.Proto.IlinkRequestInfo
import com.tencent.ilink.network.Proto.IlinkSmcBaseInfo
import com.tencent.luggage.login.ITdiSession
import com.tencent.luggage.login.device.IActivateDevice.ITdiSessionCallback
import com.tencent.mm.sdk.platformtools.Log

class ILink2TdiSession(private val appSession: AppSession, override val tdiAuthSessionType: Int, override val tdiAuthSessionModuleType: Int):
    ITdiSession{
    private var mAuthManager: AuthManager? = null
    private var mNetworkManager: NetworkManager? = null
    init {
        Log.i(TAG, "<init> appId:" + appSession.appId() + ", sessionType:" + tdiAuthSessionType + ", sessionModuleType:" + tdiAuthSessionModuleType + ", session:" + hashCode())

        mAuthManager = appSession.authManager
        var ilinkAuthConfigBuilder = IlinkAuthConfig.newBuilder()
        ilinkAuthConfigBuilder.sessionType = tdiAuthSessionType
        // A module type of zero or below is not set, so the builder's default stays in the config.
        if (tdiAuthSessionModuleType > 0) {
            ilinkAuthConfigBuilder.sessionModuleType = tdiAuthSessionModuleType;
        }
        // The auth config is applied here, before any login call on this session can use the
        // manager.
        mAuthManager!!.init(ilinkAuthConfigBuilder.build())

        mNetworkManager = appSession.newNetworkManager()
    }

    override var kvReportUinType: Int = 0
        set(value) {
            Log.i(TAG, "session:" + hashCode() + ", kvReportUinType.set " + field + " -> " + value)
            field = value
        }

    /**
     * Keys are pending login task ids and the value 1 only marks presence; every access locks on
     * this array.
     */
    private val mLoginTaskIds = SparseIntArray()
    override fun autoLogin(): Int {
        // A login is started only when the stored status asks for auto login; in any other status
        // no task is made and -1 is returned.
        if (IlinkLoginStatus.kIlinkRequireAutoLogin == mAuthManager!!.userInfo().loginStatus) {
            var taskId = mAuthManager!!.genTaskId()
            mAuthManager!!.loginAsync(taskId, IlinkLoginType.kIlinkLoginTypeAuto, IlinkLoginRequest.newBuilder().build())
            synchronized(mLoginTaskIds) {
                mLoginTaskIds.put(taskId,1)
            }
            return taskId
        }
        return -1
    }
    /**
     * logout runs while mNetworkManager is still set, so its pending tasks get cancelled before
     * the manager is destroyed and cleared.
     */
    override fun destroy() {
        logout()
        mNetworkManager?.onDestroy()
        mNetworkManager = null
        appSession.onDestroy()
    }

    override fun logout() {
        mNetworkManager?.cancelAllTask()
        var taskIds: IntArray
        var size: Int
        // The ids are copied and the set cleared under the lock, and logoutAsync is then called
        // outside it; with two tracked logins, both get logoutAsync and the set ends empty.
        synchronized(mLoginTaskIds) {
            size = mLoginTaskIds.size()
            taskIds = IntArray(size)
            for(i in 0 until size)
                taskIds[i] = mLoginTaskIds.keyAt(i)
            mLoginTaskIds.clear()
        }
        for (i in 0 until size) {
            mAuthManager!!.logoutAsync(taskIds[i])
        }
    }

    override fun cancelTask(taskId: Int) {
        mNetworkManager?.cancelTask(taskId);
    }

    override fun sendRequestAsync(req: IlinkRequestInfo): Int {
        // The returned id is the one that comes back in onSendRequestComplete and that cancelTask
        // takes.
        var taskId = mNetworkManager!!.genTaskId()
        mNetworkManager!!.sendRequestAsync(taskId, req);
        return taskId
    }

    override fun setCallback(callback: ITdiSessionCallback) {
        // Auth events go straight to the caller's callback, and each network event below is passed
        // on with the same arguments.
        mAuthManager!!.setCallback(callback)
        mNetworkManager!!.setCallback( object : NetworkManager.Callback {
            override fun onReceiveNotifyEvent(taskId: Int, data: ByteArray) {
                callback.onReceiveNotifyEvent(taskId, data)
            }

            override fun onRequestUploadLogEvent(data: ByteArray) {
                callback.onRequestUploadLogEvent(data)
            }

            override fun onSendRequestComplete(taskId: Int, resultCode: Int, rsp: ByteArray) {
                callback.onSendRequestComplete(taskId, resultCode, rsp)
            }

            // The caller's timeout notification comes from the app-session callback set below, not
            // from this method.
            override fun onAppSessionTimeoutEvent() {

            }

            override fun onReceiveAppMessageEvent(msgList: IlinkBypassMsgList) {
                callback.onReceiveAppMessageEvent(msgList)
            }

            override fun onReceiveSyncMessageEvent(taskId: Int, data: ByteArray) {
                callback.onReceiveSyncMessageEvent(taskId, data)
            }

            override fun onUpdatePushTokenComplete(taskId: Int, errCode: Int, pushToken: ByteArray, pushType: Int) {
                callback.onUpdatePushTokenComplete(taskId, errCode, pushToken, pushType)
            }

            override fun onC2CDownloadComplete(taskId: Int, result: IlinkC2CDownloadResult) {
                callback.onC2CDownloadComplete(taskId, result)
            }

            override fun onC2CDownloadProgress(taskId: Int, position: Long, size: Long) {
                callback.onC2CDownloadProgress(taskId, position, size)
            }

            override fun onC2CUploadComplete(taskId: Int, result: IlinkC2CUploadResult) {
                callback.onC2CUploadComplete(taskId, result)
            }

            override fun onC2CUploadProgress(taskId: Int, position: Long, size: Long) {
                callback.onC2CUploadProgress(taskId, position, size)
            }
        })
        appSession.setCallback {
            callback.onAppSessionTimeoutEvent()
        }
    }

    override fun writeKvData(info: IlinkKvReportInfo) {
        mNetworkManager?.writeKvData(info)
    }

    /**
     * Uploads take their ids from the same NetworkManager counter, and the id tags
     * onC2CUploadProgress and onC2CUploadComplete.
     */
    override fun startCdnUpload(req: IlinkC2CUpload): Int {
        var taskId = mNetworkManager!!.genTaskId()
        mNetworkManager!!.c2CUploadAsync(taskId, req);
        return taskId;
    }

    override fun setSmcBaseInfo(info: IlinkSmcBaseInfo) {
        mNetworkManager?.setSmcBaseInfo(info)
    }

    override val ilinkAppID: String
        get() = appSession.appId()

    override val loginStatus: IlinkLoginStatus
        get() = mAuthManager!!.userInfo().loginStatus

    /**
     * Unlike autoLogin, this always starts a login whatever the current status, and the task is
     * tracked so logout can end it.
     */
    override fun thirdAppLogin(req: IlinkLoginRequest): Int {
        var taskId = mAuthManager!!.genTaskId()
        mAuthManager!!.loginAsync(taskId, IlinkLoginType.kIlinkLoginTypeThirdApp, req)
        synchronized(mLoginTaskIds) {
            mLoginTaskIds.put(taskId,1)
        }
        return taskId
    }

    override val uin: Long
        get() = mAuthManager!!.userInfo().uin

    override val username: String
        get() = mAuthManager!!.userInfo().username

    override fun requestUploadLogfiles(startTime: Int, endTime: Int) {
        mNetworkManager!!.requestUploadLog(startTime, endTime);
    }

    companion object {
        private const val TAG = "Luggage.ILink2TdiSession"

        /**
         * Names of the two native libraries listed with this session class.
         */
        val ILINK2_NATIVE_LIBRARIES = arrayOf("ilink2", "ilink_network")
    }
}
