// Stand-in for the LiteAV player SDK (com.tencent.rtmp): a player's settings.
package com.tencent.rtmp;

import java.util.Map;

public class TXVodPlayConfig {
    private int progressInterval;
    private Map<String, String> headers;

    public int getProgressInterval() {
        return progressInterval;
    }

    public void setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
