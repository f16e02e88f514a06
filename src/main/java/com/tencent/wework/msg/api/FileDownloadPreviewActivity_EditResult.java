/*
 * Parcelable result holding one flag, deleted, which stays false unless the caller sets it.
 */
package com.tencent.wework.msg.api;

import android.os.Parcel;
import android.os.Parcelable;

public class FileDownloadPreviewActivity_EditResult implements Parcelable
{
    /**
     * Rebuilds instances through the Parcel constructor, which reads back the single byte written
     * by writeToParcel.
     */
    public static final Parcelable.Creator<FileDownloadPreviewActivity_EditResult> CREATOR = new Parcelable.Creator<FileDownloadPreviewActivity_EditResult>()
    {
        public FileDownloadPreviewActivity_EditResult createFromParcel(Parcel source)
        {
            return new FileDownloadPreviewActivity_EditResult(source);
        }

        public FileDownloadPreviewActivity_EditResult[] newArray(int size)
        {
            return new FileDownloadPreviewActivity_EditResult[size];
        }
    };
    public boolean deleted = false;

    public FileDownloadPreviewActivity_EditResult()
    {
    }

    public FileDownloadPreviewActivity_EditResult(Parcel in)
    {
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        this.deleted = in.readByte() != 0;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeByte((byte) (this.deleted ? 1 : 0));
    }
}
