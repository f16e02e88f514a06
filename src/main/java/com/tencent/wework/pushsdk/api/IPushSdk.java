/*
 * Defines the push and notification API that callers reach through the wecomponent IApi mechanism.
 * The ImplApi annotation names com.tencent.wework.pushsdk.PushSdkImpl as the implementation, so
 * renaming or moving that class must be matched here.
 */
package com.tencent.wework.pushsdk.api;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.foundation.api.notification.NotificationInfo;

import unnamed.INotification;

@ImplApi(name = "com.tencent.wework.pushsdk.PushSdkImpl")
public interface IPushSdk extends IApi {

    boolean checkNoficationActive();

    void clearNotifications();

    void clearAllNotification();

    void clearNotification();

    void createCustomSoundNotificationChannel_WwNotification();

    INotification createWwNotification();

    String getHuaweiPushToken();

    String getPlaySound(boolean enableVoicePlay);

    String getVoipChannel();

    String getXiaoMiRegId();

    void initWwPushManager();

    boolean isOs8Notification();

    boolean isUsePushSdk();

    boolean jumpAppNotificationSettings(Activity activity, String packageName);

    void registerBroadcast();

    void registerPush();

    void reportPushTimeSpace(NotificationInfo info);

    void reportSepcialPush(Intent intent);

    void savePushGapMaxSeq(long maxSeq);

    /**
     * In the implementation, notiTag is the tag used to show and cancel, title becomes the
     * notification text, and setParamEnable false only cancels. A null notification makes the
     * implementation build a new one.
     */
    INotification setNotiVisibility(Object notification, int type, String notiTag, Activity context, Class<? extends Activity> clazz, String title, boolean setParamEnable);

    void setVoipChannel(Notification.Builder builder);

    void showAuthGuide(Activity activity);

    void syncMessage();

    void syncMessageForPush();

    void unregisterPush();

    /**
     * The implementation returns PushManager.isPushGapInValid for the given id unchanged.
     */
    boolean isPushGapInValid(long id);

    void saveAuthGuideConfig(byte[] bytes);

    boolean getIsUseHonorPush();
}
