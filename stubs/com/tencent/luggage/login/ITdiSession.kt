// Stand-in for the maker's mini-program SDK (com.tencent.luggage), which is not available: the login
// and network session that an SDK backend (here iLink) provides.
package com.tencent.luggage.login

import com.tencent.ilink.auth.Proto.IlinkLoginRequest
import com.tencent.ilink.auth.Proto.IlinkLoginStatus
import com.tencent.ilink.network.Proto.IlinkC2CUpload
import com.tencent.ilink.network.Proto.IlinkKvReportInfo
import com.tencent.ilink.network.Proto.IlinkRequestInfo
import com.tencent.ilink.network.Proto.IlinkSmcBaseInfo
import com.tencent.luggage.login.device.IActivateDevice.ITdiSessionCallback

interface ITdiSession {
    val tdiAuthSessionType: Int
    val tdiAuthSessionModuleType: Int
    var kvReportUinType: Int
    val ilinkAppID: String
    val loginStatus: IlinkLoginStatus
    val uin: Long
    val username: String

    fun autoLogin(): Int
    fun thirdAppLogin(req: IlinkLoginRequest): Int
    fun logout()
    fun destroy()
    fun cancelTask(taskId: Int)
    fun sendRequestAsync(req: IlinkRequestInfo): Int
    fun setCallback(callback: ITdiSessionCallback)
    fun writeKvData(info: IlinkKvReportInfo)
    fun startCdnUpload(req: IlinkC2CUpload): Int
    fun setSmcBaseInfo(info: IlinkSmcBaseInfo)
    fun requestUploadLogfiles(startTime: Int, endTime: Int)
}
