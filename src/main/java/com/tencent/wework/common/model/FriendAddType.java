/*
 * Parcelable record of how a friend request came about: its type, source type, recommendation
 * reason and the vid involved. Each constructor fills a different subset of these, while the
 * Parcel form always carries all four in a fixed order.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.KeyValueFormatter;

/**
 * 添加好友来源类型
 */
public class FriendAddType implements Parcelable {
    public int mType; //添加好友Type
    public long mFromVid;//被添加VID

    public int mSourceType;//添加好友方式
    public int mRecommendReason;//推荐理由

    /**
     * The type doubles as the source type: FriendAddType(5) gives mType 5 and mSourceType 5, while
     * mFromVid and mRecommendReason stay 0.
     */
    public FriendAddType(int type) {
        this.mType = type;
        this.mSourceType = type;
    }

    public FriendAddType(int type, long fromVid) {
        this(type);
        this.mFromVid = fromVid;
    }

    /**
     * Here the source type is given on its own, and mFromVid stays 0.
     */
    public FriendAddType(int type, int sourceType, int recommendReason) {
        this.mType = type;
        this.mSourceType = sourceType;
        this.mRecommendReason = recommendReason;
    }

    public FriendAddType(int type, int sourceType, int recommendReason, long fromVid) {
        this(type, sourceType, recommendReason);
        // Sets again the value the three-argument constructor already stored, so the source type
        // ends up the same either way.
        this.mSourceType = sourceType;
        this.mFromVid = fromVid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mType);
        dest.writeLong(this.mFromVid);
        dest.writeInt(this.mSourceType);
        dest.writeInt(this.mRecommendReason);
    }

    public FriendAddType(Parcel in) {
        this.mType = in.readInt();
        this.mFromVid = in.readLong();
        this.mSourceType = in.readInt();
        this.mRecommendReason = in.readInt();
    }

    public static final Parcelable.Creator<FriendAddType> CREATOR = new Parcelable.Creator<FriendAddType>() {
        @Override
        public FriendAddType createFromParcel(Parcel source) {
            return new FriendAddType(source);
        }

        @Override
        public FriendAddType[] newArray(int size) {
            return new FriendAddType[size];
        }
    };

    @Override
    public String toString() {
        // Only the type and the source type appear in the text; the vid and the reason are left
        // out.
        return KeyValueFormatter.format("mType",mType,"mSourceType",mSourceType);
    }
}
