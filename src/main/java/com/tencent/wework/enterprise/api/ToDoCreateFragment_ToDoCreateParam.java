/*
 * Carries the inputs for creating a to-do (text, message and conversation ids, users, alarm time,
 * name, type, origin flags and an optional doc item) through a Parcel. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. The WeDoc callback travels
 * outside the parcel through the static pendingCallback, which is per process, so it reaches a
 * reader only after a write in that same process.
 */
package com.tencent.wework.enterprise.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.model.pb.Tcntdoc;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.ProtoParcel;

public class ToDoCreateFragment_ToDoCreateParam implements Parcelable {
    // Hands the callback from writeToParcel to the next parcel constructor, since it cannot be parcelled.
    public static WeDocCallback pendingCallback;
    /**
     * Android finds this field by the name CREATOR when unparcelling, so the field must keep that
     * name and stay public static final.
     */
    public static final Creator<ToDoCreateFragment_ToDoCreateParam> CREATOR = new Creator<ToDoCreateFragment_ToDoCreateParam>() {
        @Override
        public ToDoCreateFragment_ToDoCreateParam createFromParcel(Parcel source) {
            return new ToDoCreateFragment_ToDoCreateParam(source);
        }

        @Override
        public ToDoCreateFragment_ToDoCreateParam[] newArray(int size) {
            return new ToDoCreateFragment_ToDoCreateParam[size];
        }
    };
    public long alarmTimeStamp;
    public WeDocCallback callbackFromWeDoc;
    public long convId;
    public String convName;
    public int convType;
    public Tcntdoc.QQDocItem docItem;
    public boolean isFromDoubleTap;
    public boolean isFromTodoList;
    public boolean isFromWedoc;
    public long msgId;
    public String todoContent;
    public User[] users;

    public interface WeDocCallback {
    }

    /**
     * convType and the parcel store only the ordinal: Conv_Room is 0, Conv_Single 1 and Conv_Wx 2.
     * Reordering these constants changes what stored values and convTypeToRoomFlag mean.
     */
    public enum ConvType {
        Conv_Room,
        Conv_Single,
        Conv_Wx
    }

    /**
     * Leaves isFromWedoc false and docItem and callbackFromWeDoc null. Because convType is stored
     * as convType.ordinal(), a null convType throws NullPointerException.
     */
    public ToDoCreateFragment_ToDoCreateParam(String todoContent, long msgId, User[] users, long convId, long alarmTimeStamp, boolean isFromTodoList, String convName, ConvType convType, boolean isFromDoubleTap) {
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
     * Only ordinal 0, Conv_Room, maps to 1. For example, 2 (Conv_Wx) gives 0, and any out-of-range
     * int also gives 0.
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
        dest.writeByte(this.isFromWedoc ? (byte) 1 : (byte) 0);
        ProtoParcel.writeProto(dest, this.docItem);
        // The callback is not written to the parcel, and this assignment replaces any callback an
        // earlier write left unread.
        pendingCallback = this.callbackFromWeDoc;
    }

    /**
     * Reads in exactly the order of writeToParcel, and a byte counts as true when it is nonzero.
     */
    public ToDoCreateFragment_ToDoCreateParam(Parcel in) {
        this.todoContent = in.readString();
        this.msgId = in.readLong();
        this.convId = in.readLong();
        this.alarmTimeStamp = in.readLong();
        this.users = in.createTypedArray(User.CREATOR);
        this.isFromTodoList = in.readByte() != (byte) 0;
        this.convName = in.readString();
        this.convType = in.readInt();
        this.isFromDoubleTap = in.readByte() != (byte) 0;
        this.isFromWedoc = in.readByte() != (byte) 0;
        // Takes the callback the last write left and clears the static, so a second read of the
        // same data gets null. This step reads no parcel bytes, so it does not shift the readProto
        // that follows.
        this.callbackFromWeDoc = pendingCallback;
        pendingCallback = null;
        this.docItem = ProtoParcel.readProto(in, Tcntdoc.QQDocItem.class);
    }
}
