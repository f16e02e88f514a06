package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.web.JsFullScreenWebActivity;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.pushsdk.AuthGuideConfig;
import com.tencent.wework.statistics.SS;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's side of the vendor push channels: registration (MiPush on Xiaomi devices, with the
 * MIPUSH_APP_ID and MIPUSH_APP_KEY meta-data), the message syncs that pushes ask for (posted as the
 * topic TOPIC_PUSH_SYNC), the push-gap sequence and the notification-permission guide.
 */
public final class PushManager {
    public static final String TOPIC_PUSH_SYNC = "topic_push_sync";
    public static final int REPORT_ID = 79506122;
    public static volatile String HUAWEI_PUSH_TOKEN = "";
    private static final String KEY_GAP_MAX_SEQ = "push_gap_max_seq";
    private static final String KEY_LAST_PUSH_TIME = "last_push_time";
    private static final String KEY_AUTH_GUIDE = "auth_guide";

    private PushManager() {
    }

    static SharedPreferences prefs() {
        return WwUtil.appContext.getSharedPreferences("push", Context.MODE_PRIVATE);
    }

    private static boolean isXiaomi() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Whether this device gets pushes through a vendor channel. */
    public static boolean isUsePushSdk() {
        return isXiaomi() || HonorPush.INSTANCE.isEnabled();
    }

    public static void register() {
        String appId = WwUtil.getMetaData("MIPUSH_APP_ID", "");
        if (isXiaomi() && !TextUtils.isEmpty(appId)) {
            MiPushClient.registerPush(WwUtil.appContext, appId, WwUtil.getMetaData("MIPUSH_APP_KEY", ""));
        }
    }

    public static void unregister() {
        MiPushClient.unregisterPush(WwUtil.appContext);
        PushMessageHelper.saveRegId(null);
    }

    /** Removes the notifications that pushes showed. */
    public static void clearNotification() {
        WwNotification.clearAllNotifications();
    }

    public static void syncMessage() {
        WwUtil.getEventCenter().post(TOPIC_PUSH_SYNC, 0, 0, 0, null);
    }

    /** A sync asked for by a pass-through push (message code 1). */
    public static void syncMessageForPush() {
        recordArrival();
        WwUtil.getEventCenter().post(TOPIC_PUSH_SYNC, 1, 0, 0, null);
    }

    static void recordArrival() {
        prefs().edit().putLong(KEY_LAST_PUSH_TIME, System.currentTimeMillis()).apply();
    }

    public static void reportSpecialPush(Intent intent) {
        String type = intent == null ? null : intent.getStringExtra("push_type");
        SS.report(REPORT_ID, "special_push_" + (type == null ? "unknown" : type), 1);
    }

    /** Reports the time since the last push arrived. */
    public static void reportPushTimeSpace(NotificationInfo info) {
        long last = prefs().getLong(KEY_LAST_PUSH_TIME, 0);
        if (last > 0) {
            SS.report(REPORT_ID, "push_time_space", System.currentTimeMillis() - last);
        }
        recordArrival();
    }

    /** Messages up to this sequence have been synced already. */
    public static void savePushGapMaxSeq(long maxSeq) {
        if (maxSeq > prefs().getLong(KEY_GAP_MAX_SEQ, 0)) {
            prefs().edit().putLong(KEY_GAP_MAX_SEQ, maxSeq).apply();
        }
    }

    /** A push whose sequence is already synced fills no gap. */
    public static boolean isPushGapInValid(long id) {
        return id <= prefs().getLong(KEY_GAP_MAX_SEQ, 0);
    }

    /**
     * Keeps the guide the server sends as JSON: type, content_wording, jump_wording, jump_url,
     * jump_url_title, expired_seconds (negative turns it off).
     */
    public static void saveAuthGuideConfig(byte[] bytes) {
        try {
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            AuthGuideConfig config = new AuthGuideConfig(json.getInt("type"), json.optString("content_wording"),
                    json.optString("jump_wording"), json.optString("jump_url"), json.optLong("expired_seconds"),
                    json.optString("jump_url_title"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
                objects.writeObject(config);
            }
            prefs().edit().putString(KEY_AUTH_GUIDE, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (JSONException | IOException e) {
            Logger3.error("PushManager", "bad auth guide:", e);
        }
    }

    /** The saved guide, or null. */
    public static AuthGuideConfig getAuthGuideConfig() {
        String saved = prefs().getString(KEY_AUTH_GUIDE, null);
        if (saved == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.NO_WRAP)))) {
            return (AuthGuideConfig) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /** Shows the saved guide unless it is turned off or notifications are on already. */
    public static void showAuthGuide(final Activity activity) {
        final AuthGuideConfig config = getAuthGuideConfig();
        if (config == null || config.isDisabled() || WwNotification.isActive()) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setMessage(config.getContentWording());
        if (!TextUtils.isEmpty(config.getJumpUrl())) {
            dialog.setPositiveButton(config.getJumpWording(), (d, which) ->
                    JsFullScreenWebActivity.startFullScreenWeb(activity, config.getJumpUrlTitle(), config.getJumpUrl()));
        }
        dialog.setNegativeButton(android.R.string.cancel, null).show();
    }
}
