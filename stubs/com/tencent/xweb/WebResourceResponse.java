/* Stand-in for the XWeb browser SDK's WebResourceResponse: the system WebView's response. */
package com.tencent.xweb;

import java.io.InputStream;

public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
