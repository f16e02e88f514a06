package com.tencent.weworklocal.foundation.model;

import com.tencent.wework.foundation.api.model.IConversation;
import com.tencent.wework.foundation.model.pb.WwConversation;

/**
 * A conversation of the local service: its protobuf info, filled by the native layer for the
 * conversations it hands out (mNativeHandle is then non-zero).
 */
public class Conversation implements IConversation {
    public long mNativeHandle;
    private WwConversation.Conversation info = new WwConversation.Conversation();

    /** A conversation with blank info, not backed by a native object. */
    public static Conversation getTemp() {
        return new Conversation();
    }

    public WwConversation.Conversation getInfo() {
        return info;
    }

    public void setInfo(WwConversation.Conversation info) {
        this.info = info == null ? new WwConversation.Conversation() : info;
    }

    public long getRemoteId() {
        return info.remoteId;
    }

    public long getLocalId() {
        return info.id;
    }
}
