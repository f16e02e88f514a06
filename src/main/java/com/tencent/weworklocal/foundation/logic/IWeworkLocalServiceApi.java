/*
 * Extends the base service API with extra queries an implementation must answer: memory and
 * storage totals, device, network and crash information as strings, network capability flags,
 * image disk caching, and conversation lookup by remote id or by session id.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.logic.IWeworkServiceApi;
import com.tencent.wework.foundation.model.pb.WwConversation;

public interface IWeworkLocalServiceApi extends IWeworkServiceApi {

    String getTotalMem();

    String getTotalStorage();

    String getNetworkDetectZipLogPath();
    String getDeviceStatusInfo();
    boolean addImageToDiskCache(String imageUrl, String imagePath);
    String getNetworkStatusInfo();
    String getCrashFileContent();
    boolean isNetCapabilityValidated();
    boolean isUseDeparmentNewMode();
    boolean isOnlyIntranalNetwork();
    String getNewAppVersion();
    String getClientIp();

    @Override
    int getDeviceType();
    boolean isPad();
    WwConversation.Conversation getConversationByRemoteId(long remoteId);
    WwConversation.Conversation getConversationBySessionId(String sessionId);


}
