/*
 * Parcelable bundle of a document's forwarding parameters: ids, title, author, thumbnail,
 * authorization settings and batch-forward state. A Parcel holds no field names, so writeToParcel
 * and the Parcel constructor must keep exactly the same field order and types; CREATOR routes
 * unparceling through that constructor.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.annotation.Export;

import java.util.List;

/**
 * 客户端消息转发入口对象
 * 文档相关
 */
@Export(types = {"mail", "local"})
public class DocForwardParams implements Parcelable {
    public String docId;
    public boolean isFile;
    public boolean isFolder;
    public String   fileId;
    public List<String> fileIds;
    public boolean isBatchForward;
    public int minAuth;
    public int maxAuth;

    public int sceneType;

     // 权限
    public int selfAuth;

    public String thumbUrl;

    // 文档标题
    public String docTitle;

    // 文档创建者
    public String docAuthor;

    // 文档创建者vid
    public Long docCreatorVid;

    // 文档授权类型
    public int authType;

    // 授权人权限
    public int[] allowShareAuthList;

    // 文档类型
    public int docType;

    // 是否具有转发权限
    public boolean hasAuthAbility;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(docId);
        dest.writeString(thumbUrl);
        dest.writeString(docTitle);
        dest.writeString(docAuthor);
        // writeValue tags the boxed Long, so a null creator vid survives; readValue with Long's
        // class loader gives back a Long or null.
        dest.writeValue(docCreatorVid);
        dest.writeInt(authType);
        // writeIntArray records the length first, -1 for null, so createIntArray restores either
        // null or the array as written.
        dest.writeIntArray(allowShareAuthList);
        dest.writeInt(docType);
        // Each boolean goes as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(hasAuthAbility ? (byte) 1 : 0);
        dest.writeByte(isFile ? (byte) 1 : 0);
        dest.writeByte(isFolder ? (byte) 1 : 0);
        dest.writeStringList(fileIds);
        dest.writeInt(selfAuth);
        dest.writeByte(isBatchForward ? (byte) 1 : 0);
        dest.writeInt(minAuth);
        dest.writeInt(maxAuth);
        dest.writeInt(sceneType);
        // fileIds, selfAuth and sceneType are written a second time after fileId. The reader
        // consumes both copies in the same order, so a change on one side must be repeated on the
        // other, or every later field shifts.
        dest.writeString(fileId);
        dest.writeStringList(fileIds);
        dest.writeInt(selfAuth);
        dest.writeInt(sceneType);
    }

    public static final Parcelable.Creator<DocForwardParams> CREATOR = new Parcelable.Creator<DocForwardParams>() {
        public DocForwardParams createFromParcel(Parcel source) {
            return new DocForwardParams(source);
        }

        public DocForwardParams[] newArray(int size) {
            return new DocForwardParams[size];
        }
    };

    public DocForwardParams() {}

    public DocForwardParams(Parcel source) {
        docId = source.readString();
        thumbUrl = source.readString();
        docTitle = source.readString();
        docAuthor = source.readString();
        docCreatorVid = (Long) source.readValue(Long.class.getClassLoader());
        authType = source.readInt();
        allowShareAuthList = source.createIntArray();
        docType = source.readInt();
        hasAuthAbility = source.readByte() != 0;
        isFile = source.readByte() != 0;
        isFolder = source.readByte() != 0;
        fileIds = source.createStringArrayList();
        selfAuth = source.readInt();
        isBatchForward = source.readByte() != 0;
        minAuth = source.readInt();
        maxAuth = source.readInt();
        sceneType = source.readInt();
        fileId = source.readString();
        // These second reads replace the values read earlier; the writer emits both copies from
        // the same fields.
        fileIds = source.createStringArrayList();
        selfAuth = source.readInt();
        sceneType = source.readInt();
    }
}
