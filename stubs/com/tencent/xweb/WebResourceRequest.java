/* Stand-in for the XWeb browser SDK's WebResourceRequest: one request of a page. */
package com.tencent.xweb;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
