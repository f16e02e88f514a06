/*
 * Interface extending IApplication with what the local app needs from the SaaS core: its corp and
 * device ids, its service API, setting up its service configuration and engine, and parsing push
 * payloads into NotificationInfo.
 */
package com.tencent.weworklocal.foundation.api.logic;

import com.tencent.wework.foundation.api.logic.IApplication;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.foundation.logic.IWeworkServiceApi;
import com.tencent.weworklocal.foundation.logic.IWeworkLocalServiceApi;

/** The SaaS core's application, as the local app reaches it (ApplicationApiImplSaas). */
public interface ISaasApplication extends IApplication {
    long getCorpId();

    String getDeviceId();

    IWeworkServiceApi getWeworkServiceApi();

    /**
     * The thirteen flags are matched to their settings only by their position in the call, so
     * callers must keep this argument order.
     */
    void initServiceConfig(boolean isOpenLog, boolean isPublish, boolean isDebugNetwork, boolean isUseCdnMode,
            boolean isImageUseCdnMode, boolean isVideoUseFullCdnMode, boolean isUseWwFtnMode,
            boolean closeDefaultMailConfig, boolean isOpenThirdEncrypt, boolean isForceThridEncryptFailed,
            boolean isCloudDiskEnable, boolean isLogEncrpte, boolean isDebug);

    void initWeworkServiceEngine(IWeworkLocalServiceApi wwApi);

    boolean isAndroidBox();

    NotificationInfo parseMsgPushData(byte[] data);
}
