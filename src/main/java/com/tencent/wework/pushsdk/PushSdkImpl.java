/*
 * Implements IPushSdk mostly by forwarding each call to static helpers in PushManager,
 * WwNotification, WwPushManager and HonorPush, or by reading XiaomiReceiver's static mRegId. Only
 * setNotiVisibility and registerBroadcast carry logic of their own. Because the class keeps no
 * fields, every call's effect depends on the state held by those helpers.
 */
package com.tencent.wework.pushsdk;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.pushsdk.api.IPushSdk;
import com.xiaomi.mipushdemo.XiaomiReceiver;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import unnamed.HonorPush;
import unnamed.INotification;
import unnamed.Logger3;
import unnamed.NotificationIcons;
import unnamed.NotificationStrings;
import unnamed.PushManager;
import unnamed.WwNotification;
import unnamed.WwPushManager;

public class PushSdkImpl implements IPushSdk {
    /**
     * Reuses the passed notification, which must be a WwNotification or the cast fails, or builds
     * one whose intent opens activityClass. When bool is false, it cancels the notification with
     * tag title and id 0 and returns without showing. When bool is true, type 0 shows it under tag
     * title, and any other type cancels it. The possibly new notification is returned so the
     * caller can pass it back on the next call.
     */
    public INotification setNotiVisibility(Object notification, int type, String title, Activity context, Class<? extends Activity> activityClass, String text, boolean bool) {
           WwNotification tempNotifiaction = (WwNotification) notification;
        if (tempNotifiaction == null) {
            tempNotifiaction = WwNotification.create();
            Intent intent = new Intent(context, activityClass);
            // 4194304 is the value of Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT.
            intent.addFlags(4194304);
            tempNotifiaction.setIntent(intent);
            String contentTitle = WwUtil.getString(NotificationStrings.tickerText);
            tempNotifiaction.setTitle(text);
            tempNotifiaction.setTicker(contentTitle);
            tempNotifiaction.setContentText(text);
            tempNotifiaction.setSmallIcon(NotificationIcons.smallIcon);
            tempNotifiaction.setAutoCancel(true);
            tempNotifiaction.setOnlyAlertOnce(false);
        }
        if (!bool) {
            // Cancels with the same title as the tag and id 0, which matches the cancel in the
            // type branch below.
            WwUtil.getNotificationManager().cancel(title, 0);
            return tempNotifiaction;
            }
        if (type == 0) {
            tempNotifiaction.show(title);
        } else {
            WwUtil.getNotificationManager().cancel(title, (int) 0);
        }
        return tempNotifiaction;
    }

    public boolean checkNoficationActive() {
        return WwNotification.isActive();
    }

    public INotification createWwNotification() {
        return WwNotification.create();
    }

    public void createCustomSoundNotificationChannel_WwNotification() {
        WwNotification.createCustomSoundChannel();
    }

    public boolean isOs8Notification() {
        return WwNotification.isOs8();
    }

    public String getPlaySound(boolean voip) {
        return WwNotification.getPlaySound(voip);
    }

    public void registerPush() {
        PushManager.register();
    }

    public void unregisterPush() {
        PushManager.unregister();
    }

    public void clearNotification() {
        PushManager.clearNotification();
    }

    public void reportSepcialPush(Intent intent) {
        PushManager.reportSpecialPush(intent);
    }

    public void reportPushTimeSpace(NotificationInfo info) {
        PushManager.reportPushTimeSpace(info);
    }

    public void registerBroadcast() {
        // The connectivity receiver is registered only below API level 24, so on newer devices
        // this call does nothing. Each call that passes this check registers a new receiver
        // instance.
        if (Build.VERSION.SDK_INT < 24) {
            try {
                NetworkStatusReceiver mConnReceiver = new NetworkStatusReceiver();
                IntentFilter filter = new IntentFilter();
                // The maximum priority puts this receiver first when the broadcast is delivered in
                // order.
                filter.setPriority(Integer.MAX_VALUE);
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addCategory("android.intent.category.DEFAULT");
                WwUtil.context.registerReceiver(mConnReceiver, filter);
            } catch (Throwable th) {
                Logger3.error("PushSdkImpl", "registerReceiver err:", th);
            }
        }
    }

    public void showAuthGuide(Activity activity) {
        PushManager.showAuthGuide(activity);
    }

    public String getVoipChannel() {
        return WwNotification.getVoipChannel();
    }

    public void setVoipChannel(Notification.Builder builder) {
        WwNotification.setVoipChannel(builder);
    }

    public void savePushGapMaxSeq(long maxSeq) {
        PushManager.savePushGapMaxSeq(maxSeq);
    }

    public void initWwPushManager() {
        WwPushManager.init();
    }

    public void clearNotifications() {
        WwNotification.clearAllNotifications();
    }

    /**
     * Reads the static field directly and returns whatever XiaomiReceiver last stored there.
     */
    public String getXiaoMiRegId() {
        return XiaomiReceiver.mRegId;
    }

    public String getHuaweiPushToken() {
        return PushManager.HUAWEI_PUSH_TOKEN;
    }

    public boolean jumpAppNotificationSettings(Activity activity, String packageName) {
        return WwNotification.jumpNotificationSettings(activity, packageName);
    }

    public boolean isUsePushSdk() {
        return PushManager.isUsePushSdk();
    }

    public void syncMessage() {
        PushManager.syncMessage();
    }

    public void syncMessageForPush() {
        PushManager.syncMessageForPush();
    }

    public boolean isPushGapInValid(long id) {
        return PushManager.isPushGapInValid(id);
    }

    public void saveAuthGuideConfig(byte[] bytes) {
        PushManager.saveAuthGuideConfig(bytes);
    }

    public void clearAllNotification() {
        WwNotification.clearAll();
    }

    public boolean getIsUseHonorPush() {
        return HonorPush.INSTANCE.isEnabled();
    }
}
