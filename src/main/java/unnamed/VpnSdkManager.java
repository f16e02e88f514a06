package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.net.HttpURLConnection;

/**
 * Routes web pages and HTTPS connections through the built-in VPN when the build has one. This
 * build has no VPN SDK (BuildConfig.BUILT_IN_VPN is off): pages open in the app's web screen and
 * connections keep the platform's TLS setup.
 */
public final class VpnSdkManager {
    private static final VpnSdkManager INSTANCE = new VpnSdkManager();
    private static final String WEB_ACTIVITY = "com.tencent.wework.common.web.JsFullScreenWebActivity";

    private VpnSdkManager() {
    }

    public static VpnSdkManager getInstance() {
        return INSTANCE;
    }

    public void initVPNSdk(Context context) {
        AppLogger.info("VpnSdkManager", "initVPNSdk: no VPN SDK in this build");
    }

    /** An intent for the app's web screen showing the url under the title. */
    public Intent createHomeSchoolSendMsgJsWebActivity(Context context, String url, String title) {
        return new Intent().setClassName(context, WEB_ACTIVITY)
                .putExtra("extra_web_title", title)
                .putExtra("extra_web_url", url);
    }

    public void startWebActivityForCommon_JsWebActivity(Activity activity, String title, String url) {
        activity.startActivity(createHomeSchoolSendMsgJsWebActivity(activity, url, title));
    }

    /** Without a VPN the connection keeps the platform's socket factory and host name check. */
    public void setSSLSocketFactoryAndHostnameVerifier(HttpURLConnection connection) {
    }
}
