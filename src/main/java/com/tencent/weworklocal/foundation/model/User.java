package com.tencent.weworklocal.foundation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.api.model.IUser;

/**
 * A contact of the local (private deployment) service. The native layer fills the fields of the
 * users it hands out; mNativeHandle is 0 for a user that exists only on the SaaS side, which is
 * then kept in saasUser.
 */
public class User implements IUser, Parcelable {
    public long mNativeHandle;
    private IUser saasUser;

    private long remoteId;
    private long corpId;
    private long saasVid;
    private String name = "";
    private String displayName = "";
    private String headUrl = "";
    private String job = "";
    private String corpName = "";
    private int personalWorkType;
    private boolean weixinXidUser;
    private boolean deptHiden;

    public User() {
    }

    /** A user known only by its vid, for lookups and selections. */
    public static User getTemp(long vid) {
        User user = new User();
        user.remoteId = vid;
        return user;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public long getCorpId() {
        return corpId;
    }

    public void setCorpId(long corpId) {
        this.corpId = corpId;
    }

    public long getSaasVid() {
        return saasVid;
    }

    public void setSaasVid(long saasVid) {
        this.saasVid = saasVid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    /** The display name, or the name when there is none. */
    public String getDisplayName() {
        return displayName.isEmpty() ? name : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName == null ? "" : displayName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job == null ? "" : job;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName == null ? "" : corpName;
    }

    /** 0 for a member of a corp, otherwise the kind of personal account. */
    public int getPersonalWorkType() {
        return personalWorkType;
    }

    public boolean isWeixinXidUser() {
        return weixinXidUser;
    }

    public boolean isDeptHiden() {
        return deptHiden;
    }

    public void setDeptHiden(boolean deptHiden) {
        this.deptHiden = deptHiden;
    }

    public IUser getSaasUser() {
        return saasUser;
    }

    public void setSaasUser(IUser saasUser) {
        this.saasUser = saasUser;
    }

    public boolean hasSaasUser() {
        return saasUser != null;
    }

    /** A SaaS user with no local native object behind it. */
    public boolean isOnlySaasUser() {
        return saasUser != null && mNativeHandle == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(remoteId);
        dest.writeLong(corpId);
        dest.writeLong(saasVid);
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeString(headUrl);
        dest.writeString(job);
        dest.writeString(corpName);
        dest.writeInt(personalWorkType);
        dest.writeInt(weixinXidUser ? 1 : 0);
        dest.writeInt(deptHiden ? 1 : 0);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            User u = new User();
            u.remoteId = in.readLong();
            u.corpId = in.readLong();
            u.saasVid = in.readLong();
            u.name = in.readString();
            u.displayName = in.readString();
            u.headUrl = in.readString();
            u.job = in.readString();
            u.corpName = in.readString();
            u.personalWorkType = in.readInt();
            u.weixinXidUser = in.readInt() != 0;
            u.deptHiden = in.readInt() != 0;
            return u;
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
