package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.xiaomi.mipushdemo.XiaomiReceiver;

/**
 * Handles what a vendor push channel delivers: a pass-through message asks for a message sync, a
 * tapped notification opens the app, an arrived one is counted; the reg id is kept for the server.
 */
public final class PushMessageHelper {
    public static final int TYPE_ARRIVED = 0;
    public static final int TYPE_CLICKED = 1;
    public static final int TYPE_PASS_THROUGH = 2;
    private static final String TAG = "PushMessageHelper";

    private PushMessageHelper() {
    }

    public static void handleMessage(String content, int notifyId, int type) {
        AppLogger.log(4, TAG, "handleMessage type=" + type + ", notifyId=" + notifyId);
        switch (type) {
            case TYPE_PASS_THROUGH:
                PushManager.syncMessageForPush();
                break;
            case TYPE_CLICKED:
                Context context = WwUtil.appContext;
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (launch != null) {
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launch);
                }
                PushManager.syncMessage();
                break;
            default:
                PushManager.recordArrival();
                break;
        }
    }

    public static void saveRegId(String regId) {
        XiaomiReceiver.mRegId = regId;
    }
}
