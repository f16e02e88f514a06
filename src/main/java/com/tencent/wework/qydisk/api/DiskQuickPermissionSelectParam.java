/*
 * Carries the state of a quick permission selection for one file or a batch of files between
 * Android components as a Parcelable. Values are written and read strictly by position in one
 * fixed order, so any field added or moved must change both methods alike.
 */
package com.tencent.wework.qydisk.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DiskQuickPermissionSelectParam implements Parcelable {
    public static final Creator<DiskQuickPermissionSelectParam> CREATOR = new Creator<DiskQuickPermissionSelectParam>() {

        @Override // android.os.Parcelable.Creator
        public DiskQuickPermissionSelectParam createFromParcel(Parcel parcel) {
            return new DiskQuickPermissionSelectParam(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DiskQuickPermissionSelectParam[] newArray(int i) {
            return new DiskQuickPermissionSelectParam[i];
        }
    };
    public String fileId;
    /**
     * Starts as an empty list, but after reading from a parcel it holds whatever was written,
     * which is null if null was written.
     */
    public List<String> fileIds = new ArrayList<>();
    public boolean isBatchForward;
    public int maxAuth;
    public int selectedAuth;
    public int[] shareAuth;
    public int sceneType = -1;
    public int selfAuth;

    public int describeContents() {
        return 0;
    }

    public DiskQuickPermissionSelectParam() {
    }

    /**
     * Write order: selectedAuth, selfAuth, shareAuth, fileId, isBatchForward, maxAuth, fileIds,
     * sceneType.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.selectedAuth);
        parcel.writeInt(this.selfAuth);
        // A null array is written as length -1, and createIntArray turns that back into null.
        parcel.writeIntArray(this.shareAuth);
        parcel.writeString(this.fileId);
        parcel.writeByte(this.isBatchForward ? (byte) 1 : 0);
        parcel.writeInt(this.maxAuth);
        parcel.writeStringList(this.fileIds);
        parcel.writeInt(this.sceneType);
    }

    public DiskQuickPermissionSelectParam(Parcel parcel) {
        this.selectedAuth = parcel.readInt();
        this.selfAuth = parcel.readInt();
        // shareAuth is still null here, so the array is created from the parcel
        this.shareAuth = parcel.createIntArray();
        this.fileId = parcel.readString();
        this.isBatchForward = parcel.readByte() != 0;
        this.maxAuth = parcel.readInt();
        // writeStringList writes a null list as -1, and createStringArrayList then returns null.
        this.fileIds = parcel.createStringArrayList();
        this.sceneType = parcel.readInt();
    }
}
