// Stand-in for the Xiaomi MiPush SDK's MiPushMessage: one push message (its payload and the id of
// the notification that showed it).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private final String content;
    private final int notifyId;

    public MiPushMessage(String content, int notifyId) {
        this.content = content;
        this.notifyId = notifyId;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyId() {
        return notifyId;
    }

    @Override
    public String toString() {
        return "MiPushMessage{notifyId=" + notifyId + ", content=" + content + "}";
    }
}
