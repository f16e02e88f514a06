/*
 * Parcelable wrapper around one int, fromType, which writeToParcel writes and the Parcel
 * constructor reads back as a single int.
 */
package com.tencent.wework.enterprise.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ToDoListParam implements Parcelable {
    public static final Creator<ToDoListParam> CREATOR = new Creator<ToDoListParam>() {
        @Override
        public ToDoListParam createFromParcel(Parcel source) {
            return new ToDoListParam(source);
        }

        @Override
        public ToDoListParam[] newArray(int size) {
            return new ToDoListParam[size];
        }
    };
    public int fromType;

    /**
     * IEnterprise.obtainIntent_ToDoListActivity also accepts the bare int, so this wrapper adds no
     * other data.
     */
    public ToDoListParam(int fromType) {
        this.fromType = fromType;
    }

    public ToDoListParam(Parcel in) {
        this.fromType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fromType);
    }
}
