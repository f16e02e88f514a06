/*
 * Holds one row of a settings list, made of an icon resource id, a main text and a subtext, and
 * can be sent through a Parcel. writeToParcel and the Parcel constructor move the three fields in
 * the same order (icon, text, subtext) and have to stay in step. The getters return the strings as
 * CharSequence.
 */
package com.tencent.wework.enterprisemgr.api;

import android.os.Parcel;
import android.os.Parcelable;

public class MoreSettingListAdapter_ItemData implements Parcelable {
    public static final Parcelable.Creator<MoreSettingListAdapter_ItemData> CREATOR = new Parcelable.Creator<MoreSettingListAdapter_ItemData>() {
        public MoreSettingListAdapter_ItemData createFromParcel(Parcel in) {
            return new MoreSettingListAdapter_ItemData(in);
        }

        public MoreSettingListAdapter_ItemData[] newArray(int size) {
            return new MoreSettingListAdapter_ItemData[size];
        }
    };
    private int mIconResourceId;
    private String mSubText;
    private String mText;

    /**
     * The two-argument form sets the subtext to an empty string instead of leaving it null.
     */
    public MoreSettingListAdapter_ItemData(int iconResourceId, String text) {
        this.mIconResourceId = iconResourceId;
        this.mText = text;
        this.mSubText = "";
    }

    public MoreSettingListAdapter_ItemData(int iconResourceId, String text, String subText) {
        this.mIconResourceId = iconResourceId;
        this.mText = text;
        this.mSubText = subText;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mIconResourceId);
        dest.writeString(this.mText);
        dest.writeString(this.mSubText);
    }

    /**
     * Reads in the order writeToParcel wrote: the int first, then the two strings.
     */
    public MoreSettingListAdapter_ItemData(Parcel in) {
        this.mIconResourceId = in.readInt();
        this.mText = in.readString();
        this.mSubText = in.readString();
    }

    public int getIconResourceId() {
        return this.mIconResourceId;
    }

    public CharSequence getText() {
        return this.mText;
    }

    public CharSequence getSubText() {
        return this.mSubText;
    }
}
