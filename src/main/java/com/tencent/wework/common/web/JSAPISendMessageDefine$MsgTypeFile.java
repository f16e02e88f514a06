package com.tencent.wework.common.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * File payload of the send-message JS API: the file's URL, name and size. Image and video
 * payloads extend it and write their own fields after these.
 */
public class JSAPISendMessageDefine$MsgTypeFile implements IJsonData, Parcelable {
    public String url;
    public String name;
    public long size;

    public static final Creator<JSAPISendMessageDefine$MsgTypeFile> CREATOR = new Creator<JSAPISendMessageDefine$MsgTypeFile>() {
        @Override
        public JSAPISendMessageDefine$MsgTypeFile createFromParcel(Parcel in) {
            return new JSAPISendMessageDefine$MsgTypeFile(in);
        }

        @Override
        public JSAPISendMessageDefine$MsgTypeFile[] newArray(int size) {
            return new JSAPISendMessageDefine$MsgTypeFile[size];
        }
    };

    public JSAPISendMessageDefine$MsgTypeFile() {
    }

    public JSAPISendMessageDefine$MsgTypeFile(Parcel parcel) {
        this.url = parcel.readString();
        this.name = parcel.readString();
        this.size = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeLong(this.size);
    }
}
