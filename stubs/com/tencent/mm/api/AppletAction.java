// Stand-in for the chat app's applet runtime API (the maker's SDK): one action that a routed applet
// URL runs on its host activity.
package com.tencent.mm.api;

import android.app.Activity;
import android.net.Uri;

public abstract class AppletAction {
    private Uri rawURI;

    public void setRawURI(Uri uri) {
        rawURI = uri;
    }

    public Uri getRawURI() {
        return rawURI;
    }

    public abstract void run(Activity host);
}
