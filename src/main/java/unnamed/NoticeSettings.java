package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.wecomponent.MK;
import com.tencent.wework.foundation.api.logic.IProfile;
import com.tencent.wework.foundation.logic.ProfileSettings;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.setting.api.AppItemData;

/**
 * The user's notice and app-message settings, one instance for the app.
 */
public final class NoticeSettings {
    /** Opens the screen where an administrator sends a message as an app; the extra names the app. */
    public static final String ACTION_ENTERPRISE_ADMINISTRATION_SEND_MESSAGE = "com.tencent.wework.action.ENTERPRISE_ADMINISTRATION_SEND_MESSAGE";
    public static final String EXTRA_APP_ID = "app_id";

    private static final NoticeSettings INSTANCE = new NoticeSettings();

    private NoticeSettings() {
    }

    public static NoticeSettings getSetting() {
        return INSTANCE;
    }

    public static NoticeSettings getInstance() {
        return INSTANCE;
    }

    public static NoticeSettings get() {
        return INSTANCE;
    }

    /** The settings of the current profile (read with getValueNoThrow, saved with setValueNoThrow). */
    public ProfileSettings getProfileSetting() {
        return ProfileSettings.getService();
    }

    /** Whether the corp lets its users hold meetings (corp key "tencent_meeting_enable"). */
    public boolean tencentMeetingEnable() {
        return MK.service(IProfile.class).GetCorpInfoIntValueByKey("tencent_meeting_enable") != 0;
    }

    /** Whether new messages are pushed to this phone (user setting "rcv_new_notice"). */
    public boolean getRcvNewNotice() {
        return MK.service(IProfile.class).GetSystemInfoIntValueByKey("rcv_new_notice") != 0;
    }

    /** Whether pushed messages show their text (user setting "show_msg_detail"). */
    public boolean getShowMsgDetail() {
        return MK.service(IProfile.class).GetSystemInfoIntValueByKey("show_msg_detail") != 0;
    }

    /** When the phone is told of messages while the PC is online: -2 never, -1 at once, else after 300, 600 or 900 s. */
    public int getMobileNotice() {
        return MK.service(IProfile.class).GetSystemInfoIntValueByKey("mobile_notice");
    }

    /** A yes/no option of the corp's cloud (SaaS) configuration. */
    public boolean getSaasConfigOptionBooleanValue(String key) {
        return MK.service(IProfile.class).GetCorpInfoIntValueByKey(key) != 0;
    }

    /** The workbench app that an app detail describes. */
    public AppItemData transform(WwOpenapi.WSNewCorpAppDetail detail) {
        AppItemData item = new AppItemData();
        item.bussinessId = detail.businessId;
        item.h5 = detail.h5;
        item.contentUri = detail.contentUri;
        item.openId = detail.openId;
        return item;
    }

    public Intent obtainIntent_EnterpriseAdministrationSendMessageActivity(Context context, String appId) {
        return new Intent(ACTION_ENTERPRISE_ADMINISTRATION_SEND_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_APP_ID, appId);
    }

    public void startEnterpriseAdministrationSendMessageActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
