/*
 * Carries the options for opening a disk file preview between Android components as a Parcelable.
 * It can include a protobuf message, which ProtoParcel writes and reads. The write method and the
 * parcel constructor must handle the fields in the same order, or the values read back shift into
 * the wrong fields.
 */
package com.tencent.wework.qydisk.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.model.pb.WwMessage;

import unnamed.ProtoParcel;

public class DiskPreviewParam implements Parcelable {
    /**
     * The Android framework uses this creator to rebuild instances, and it delegates to the parcel
     * constructor.
     */
    public static final Creator<DiskPreviewParam> CREATOR = new Creator<DiskPreviewParam>() {

        @Override // android.os.Parcelable.Creator
        public DiskPreviewParam createFromParcel(Parcel parcel) {
            return new DiskPreviewParam(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DiskPreviewParam[] newArray(int i) {
            return new DiskPreviewParam[i];
        }
    };
    public static final int DISK_PREVIEW_SCENE_TYPE_DISK = 1;
    public static final int DISK_PREVIEW_SCENE_TYPE_MAIL = 3;
    /**
     * sceneType starts at this value, so a preview with no scene set reads as undefined.
     */
    public static final int DISK_PREVIEW_SCENE_TYPE_UNDEFINED = -1;
    public static final int DISK_PREVIEW_SCENE_TYPE_WEWORK = 2;
    public boolean hideDesc;
    public WwMessage.Message message;
    public boolean showLocalOriginMsg;
    public boolean showToWx;
    public int sceneType = -1;
    public int requestCode = -1;
    public boolean isFromTimeLine = false;

    public int describeContents() {
        return 0;
    }

    public DiskPreviewParam() {
    }

    /**
     * Write order: sceneType, requestCode, showToWx, hideDesc, message, showLocalOriginMsg,
     * isFromTimeLine.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.sceneType);
        parcel.writeInt(this.requestCode);
        // Each boolean takes one byte, 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(this.showToWx ? (byte) 1 : 0);
        parcel.writeByte(this.hideDesc ? (byte) 1 : 0);
        ProtoParcel.writeProto(parcel, this.message);
        parcel.writeByte(this.showLocalOriginMsg ? (byte) 1 : 0);
        parcel.writeByte(this.isFromTimeLine ? (byte) 1 : 0);
    }

    public DiskPreviewParam(Parcel parcel) {
        this.sceneType = parcel.readInt();
        this.requestCode = parcel.readInt();
        this.showToWx = parcel.readByte() != 0;
        this.hideDesc = parcel.readByte() != 0;
        // Must stay at the same position as writeProto above, since the byte flags after it are
        // read by position.
        this.message = ProtoParcel.readProto(parcel, WwMessage.Message.class);
        this.showLocalOriginMsg = parcel.readByte() != 0;
        this.isFromTimeLine = parcel.readByte() != 0;
    }
}
