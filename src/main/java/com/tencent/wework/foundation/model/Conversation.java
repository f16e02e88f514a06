package com.tencent.wework.foundation.model;

import com.tencent.wework.foundation.api.model.IConversation;
import com.tencent.wework.foundation.model.pb.WwConversation;

/** A conversation of the SaaS service, held as its protobuf info. */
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
}
