/*
 * Parcelable carrier for three strings: a permission's default user text, its content and the
 * JsApi permission it needs. The Parcel constructor reads them in the order writeToParcel writes
 * them: title, permissionContent, permission.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

//分享时是否拥有转发能力
public class ForwardPermissionParams implements Parcelable {
    // 展示给用户的默认文案
    public String title;
    public String permissionContent;

    public String permission; // JsApi权限

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(permissionContent);
        dest.writeString(permission);
    }

    public static final Creator<ForwardPermissionParams> CREATOR = new Creator<ForwardPermissionParams>() {
        public ForwardPermissionParams createFromParcel(Parcel source) {
            return new ForwardPermissionParams(source);
        }

        public ForwardPermissionParams[] newArray(int size) {
            return new ForwardPermissionParams[size];
        }
    };

    public ForwardPermissionParams() {
    }

    /**
     * A string that was null when written comes back as null, so callers cannot assume these
     * fields are set after unparceling.
     */
    public ForwardPermissionParams(Parcel source) {
        title = source.readString();
        permissionContent = source.readString();
        permission = source.readString();
    }
}
