package unnamed;

import android.text.TextUtils;

/** The app id under which this app is registered with the chat app's open platform. */
public final class WxAppRegistrar {
    private static volatile String appId;

    private WxAppRegistrar() {
    }

    public static void register(String wxAppId) {
        if (!TextUtils.isEmpty(wxAppId)) {
            appId = wxAppId;
        }
    }
}
