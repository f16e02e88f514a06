// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: opens the host app's conversation with a mini-program. The host side is not here, so the
// task only records the request in the log.
package com.tencent.mm.plugin.appbrand.jsapi.extension.share;

import com.tencent.mm.sdk.platformtools.Log;

public class OpenConversationTask {
    private String mAppId;

    public OpenConversationTask setAppId(String appId) {
        mAppId = appId;
        return this;
    }

    public void execAsync() {
        Log.i("OpenConversationTask", "open conversation of %s", mAppId);
    }
}
