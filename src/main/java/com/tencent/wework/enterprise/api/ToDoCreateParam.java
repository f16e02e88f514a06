package com.tencent.wework.enterprise.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.weworklocal.foundation.model.User;

public class ToDoCreateParam implements Parcelable {
    public static final Creator<ToDoCreateParam> CREATOR = new Creator<ToDoCreateParam>() {
        @Override
        public ToDoCreateParam createFromParcel(Parcel source) {
            return new ToDoCreateParam(source);
        }

        @Override
        public ToDoCreateParam[] newArray(int size) {
            return new ToDoCreateParam[size];
        }
    };
    public long alarmTimeStamp;
    public long convId;
    public String convName;
    public int convType;
    public boolean isFromDoubleTap;
    public boolean isFromTodoList;
    public long msgId;
    public String todoContent;
    public User[] users;

    public enum ConvType {
        Conv_Room,
        Conv_Single,
        Conv_Wx
    }

    /**
     * convType is stored as its ordinal, so passing null throws NullPointerException.
     */
    public ToDoCreateParam(String todoContent, long msgId, User[] users, long convId, long alarmTimeStamp, boolean isFromTodoList, String convName, ConvType convType, boolean isFromDoubleTap) {
        this.todoContent = todoContent;
        this.msgId = msgId;
        this.users = users;
        this.convId = convId;
        this.alarmTimeStamp = alarmTimeStamp;
        this.isFromTodoList = isFromTodoList;
        this.convName = convName;
        this.convType = convType.ordinal();
        this.isFromDoubleTap = isFromDoubleTap;
    }

    /**
     * For example, 0 (Conv_Room) gives 1, while 1 (Conv_Single) gives 0.
     */
    public static int convTypeToRoomFlag(int convType) {
        return convType == ConvType.Conv_Room.ordinal() ? 1 : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.todoContent);
        dest.writeLong(this.msgId);
        dest.writeLong(this.convId);
        dest.writeLong(this.alarmTimeStamp);
        dest.writeTypedArray(this.users, flags);
        dest.writeByte(this.isFromTodoList ? (byte) 1 : (byte) 0);
        dest.writeString(this.convName);
        dest.writeInt(this.convType);
        dest.writeByte(this.isFromDoubleTap ? (byte) 1 : (byte) 0);
    }

    /**
     * Any change to the field order must be made in writeToParcel as well, or later fields read
     * the wrong bytes.
     */
    public ToDoCreateParam(Parcel in) {
        this.todoContent = in.readString();
        this.msgId = in.readLong();
        this.convId = in.readLong();
        this.alarmTimeStamp = in.readLong();
        this.users = in.createTypedArray(User.CREATOR);
        this.isFromTodoList = in.readByte() != (byte) 0;
        this.convName = in.readString();
        this.convType = in.readInt();
        this.isFromDoubleTap = in.readByte() != (byte) 0;
    }
}
