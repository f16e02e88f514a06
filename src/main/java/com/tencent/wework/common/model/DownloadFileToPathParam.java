/*
 * Parcelable request to download a file, given by id and download type with an opaque parameter
 * blob, into a local save path with a known size. Fields are written and read in one order: path,
 * size, id, type, then the byte array.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.annotation.Export;

@Export(types = {"mail", "local"})
public class DownloadFileToPathParam implements Parcelable {

    // The empty default holds only for new instances; a null string in a Parcel comes back as
    // null, since readString does not fall back to the default.
    public String savePath = "";

    public long size;

    public String fileId = "";

    public int downloadType;

    public byte[] downloadParam;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.savePath);
        dest.writeLong(this.size);
        dest.writeString(this.fileId);
        dest.writeInt(this.downloadType);
        // writeByteArray stores the length before the bytes, or -1 for null, so createByteArray
        // returns null or a new array.
        dest.writeByteArray(this.downloadParam);
    }

    public DownloadFileToPathParam() {
    }

    public DownloadFileToPathParam(Parcel in) {
        this.savePath = in.readString();
        this.size = in.readLong();
        this.fileId = in.readString();
        this.downloadType = in.readInt();
        this.downloadParam = in.createByteArray();
    }

    public static final Parcelable.Creator<DownloadFileToPathParam> CREATOR = new Parcelable.Creator<DownloadFileToPathParam>() {
        public DownloadFileToPathParam createFromParcel(Parcel source) {
            return new DownloadFileToPathParam(source);
        }

        public DownloadFileToPathParam[] newArray(int size) {
            return new DownloadFileToPathParam[size];
        }
    };

    @Override
    public String toString() {
        // downloadParam is left out of the text form, so logging this object never prints the
        // parameter bytes.
        return "DownloadFileToPathParam{" +
                "savePath='" + savePath + '\'' +
                ", size=" + size +
                ", fileId='" + fileId + '\'' +
                ", downloadType=" + downloadType +
                '}';
    }
}
