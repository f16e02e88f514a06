package com.tencent.wework.foundation.model;

import com.tencent.wework.foundation.api.model.IMessage;
import com.tencent.wework.foundation.model.pb.WwMessage;

/** A chat message of the SaaS service, held as its protobuf info. */
public class Message implements IMessage {
    public long mNativeHandle;
    private WwMessage.Message info = new WwMessage.Message();

    /** A message not yet backed by a native object, to be filled through setInfo. */
    public static Message NewMessage() {
        return new Message();
    }

    public WwMessage.Message getInfo() {
        return info;
    }

    public void setInfo(WwMessage.Message info) {
        this.info = info == null ? new WwMessage.Message() : info;
    }
}
