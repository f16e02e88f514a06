package com.tencent.luggage.login.account.tdi.ipc;

import android.os.Parcel;

import com.tencent.mm.protobuf.BaseProtoBuf;

/**
 * Carries a protobuf message across a Parcel as its class name followed by its encoded bytes. A
 * null class name stands for no message.
 */
public class MMProtoBufTransfer {

    public void writeToParcel(Object message, Parcel parcel) {
        if (!(message instanceof BaseProtoBuf)) {
            parcel.writeString(null);
            return;
        }
        parcel.writeString(message.getClass().getName());
        parcel.writeByteArray(((BaseProtoBuf) message).toByteArray());
    }

    /**
     * Returns null for no message, or when the class cannot be made or the bytes not decoded.
     */
    public Object readFromParcel(Parcel parcel) {
        String className = parcel.readString();
        if (className == null) {
            return null;
        }
        byte[] data = parcel.createByteArray();
        try {
            BaseProtoBuf message = (BaseProtoBuf) Class.forName(className).newInstance();
            return message.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }
}
