/*
 * Implements ISaasApplication by forwarding every call to the Application class from the wework
 * foundation logic package, not the local one that ApplicationApiImplLocal uses. The corp id, vid,
 * WtloginHelper, service API and push parsing go through Application.getInstance(), while the
 * device id, service configuration, engine setup and Android-box check are called on Application
 * itself. No method adds logic of its own, so results and exceptions come straight from
 * Application.
 */
package com.tencent.weworklocal.foundation.impl.logic

import com.tencent.wework.foundation.api.notification.NotificationInfo
import com.tencent.wework.foundation.logic.Application
import com.tencent.wework.foundation.logic.IWeworkServiceApi
import com.tencent.weworklocal.foundation.api.logic.ISaasApplication
import com.tencent.weworklocal.foundation.logic.IWeworkLocalServiceApi
import oicq.wlogin_sdk.request.WtloginHelper

class ApplicationApiImplSaas : ISaasApplication {

    override fun GetWtloginHelper(): WtloginHelper {
       return Application.getInstance().GetWtloginHelper()
    }

    override fun getCorpId(): Long {
        return Application.getInstance().corpId
    }

    override fun getDeviceId(): String {
        return Application.getDeviceId()
    }

    override fun getVid(): Long {
        return Application.getInstance().vid
    }

    override fun getWeworkServiceApi(): IWeworkServiceApi {
        return Application.getInstance().weworkServiceApi
    }

    override fun initServiceConfig(
        isOpenLog: Boolean,
        isPublish: Boolean,
        isDebugNetwork: Boolean,
        isUseCdnMode: Boolean,
        isImageUseCdnMode: Boolean,
        isVideoUseFullCdnMode: Boolean,
        isUseWwFtnMode: Boolean,
        closeDefaultMailConfig: Boolean,
        isOpenThirdEncrypt: Boolean,
        isForceThridEncryptFailed: Boolean,
        isCloudDiskEnable: Boolean,
        isLogEncrpte: Boolean,
        isDebug: Boolean
    ) {
        // All thirteen flags are Boolean and passed by position, so reordering them here or in the
        // interface would still compile but set the wrong options.
        return Application.initServiceConfig(isOpenLog ,isPublish,isDebugNetwork, isUseCdnMode, isImageUseCdnMode, isVideoUseFullCdnMode, isUseWwFtnMode, closeDefaultMailConfig, isOpenThirdEncrypt, isForceThridEncryptFailed, isCloudDiskEnable, isLogEncrpte, isDebug)
    }

    override fun initWeworkServiceEngine(wwApi: IWeworkLocalServiceApi) {
        return Application.initWeworkServiceEngine(wwApi)

    }

    override fun isAndroidBox(): Boolean {
        return Application.isAndroidBox()

    }

    override fun parseMsgPushData(data: ByteArray?): NotificationInfo {
        return Application.getInstance().parseMsgPushData(data)
    }
}
