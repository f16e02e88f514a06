package com.tencent.wework.foundation.model;

import com.tencent.wework.foundation.api.model.IUser;

/** A contact of the SaaS service; the native layer fills the users it hands out. */
public class User implements IUser {
    public long mNativeHandle;
    private long remoteId;
    private long corpId;
    private String name = "";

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }
}
