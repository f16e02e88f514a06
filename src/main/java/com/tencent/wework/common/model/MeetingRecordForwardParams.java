/*
 * Parcelable parameters for forwarding a meeting record: whether the user created it, an
 * authorization type and its hint text, plus the meeting id, share id and subject. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

//会议纪要内容转发时相关参数
public class MeetingRecordForwardParams implements Parcelable {
    // 权限
    public boolean isCreator;
    public int authType;

    public String meetingId;
    public String shareId;
    public String meetingSubject;

    // 授权类型提示文案
    public String mediaAuthTypeText;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 or 0, and any nonzero byte is read back as true.
        dest.writeByte((byte) (isCreator ? 1 : 0));
        dest.writeInt(authType);
        dest.writeString(meetingId);
        dest.writeString(shareId);
        dest.writeString(meetingSubject);
        dest.writeString(mediaAuthTypeText);
    }

    public static final Creator<MeetingRecordForwardParams> CREATOR = new Creator<MeetingRecordForwardParams>() {
        public MeetingRecordForwardParams createFromParcel(Parcel source) {
            return new MeetingRecordForwardParams(source);
        }

        public MeetingRecordForwardParams[] newArray(int size) {
            return new MeetingRecordForwardParams[size];
        }
    };

    public MeetingRecordForwardParams() {
    }

    public MeetingRecordForwardParams(Parcel source) {
        isCreator = source.readByte() != 0;
        authType = source.readInt();
        meetingId = source.readString();
        shareId = source.readString();
        meetingSubject = source.readString();
        mediaAuthTypeText = source.readString();
    }
}
