// Stand-in for the Youtu SDK kit network helper: POSTs a request body to the URL registered for
// its request id and hands the reply (or the failure) to the parser, off the calling thread.
package com.tencent.youtu.sdkkitframework.net;

import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YtSDKKitNetHelper {
    private static final YtSDKKitNetHelper sInstance = new YtSDKKitNetHelper();
    private final Map<String, String> urls = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static YtSDKKitNetHelper getInstance() {
        return sInstance;
    }

    public void setRequestUrl(String requestId, String url) {
        urls.put(requestId, url);
    }

    public void sendNetworkRequest(final String requestId, final String content,
                                   final HashMap<String, String> headers,
                                   final YtSDKKitFramework.IYtSDKKitNetResponseParser parser) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> result = new HashMap<>();
                try {
                    String url = urls.get(requestId);
                    if (url == null) {
                        throw new IllegalStateException("no url for request " + requestId);
                    }
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    if (headers != null) {
                        for (Map.Entry<String, String> h : headers.entrySet()) {
                            conn.setRequestProperty(h.getKey(), h.getValue());
                        }
                    }
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(content.getBytes(StandardCharsets.UTF_8));
                    }
                    int code = conn.getResponseCode();
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; in != null && (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                    conn.disconnect();
                    if (code >= 400) {
                        throw new java.io.IOException("HTTP " + code);
                    }
                    result.put("response", body.toString("UTF-8"));
                } catch (Exception e) {
                    parser.onNetworkResponseEvent(null, e);
                    return;
                }
                parser.onNetworkResponseEvent(result, null);
            }
        });
    }
}
