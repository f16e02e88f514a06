/*
 * Wraps one TeamCommon.ApplicationRecord for a membership application and exposes its fields
 * through getters. When no record is held, the getters return 0 or an empty string, so callers can
 * read them without null checks. The static isApplyHasBeenDone reads the status through the same
 * getter.
 */
package com.tencent.wework.enterprisemgr.api;

import com.tencent.wework.foundation.model.pb.TeamCommon;

public class ApplyMemberEntity {
    public static final int MEMBER_STATE_AGREED = 2;
    public static final int MEMBER_STATE_NORMAL = 0;
    public static final int MEMBER_STATE_REFUSED = 1;
    public TeamCommon.ApplicationRecord mRecord;

    /**
     * Keeps the given record as it is; passing null makes every getter except hasRead return its
     * default value.
     */
    public ApplyMemberEntity(TeamCommon.ApplicationRecord appRd) {
        this.mRecord = appRd;
    }

    public ApplyMemberEntity() {
        this.mRecord = new TeamCommon.ApplicationRecord();
    }

    /**
     * Returns true for status 2 or 3. A null record reads as state 0 and gives false, but a null
     * data argument throws.
     */
    public static boolean isApplyHasBeenDone(ApplyMemberEntity data) {
        return data.getApplyMemState() == 2 || data.getApplyMemState() == 3;
    }

    public long getApplyCreateTime() {
        return this.mRecord == null ? 0 : this.mRecord.createTime;
    }

    public long getApplyDecisionTime() {
        return this.mRecord == null ? 0 : this.mRecord.decisionTime;
    }

    public long getApplyGid() {
        return this.mRecord == null ? 0 : this.mRecord.gid;
    }

    public long getApplyKey() {
        return this.mRecord == null ? 0 : this.mRecord.key;
    }

    public String getApplyManagerName() {
        return this.mRecord == null ? "" : this.mRecord.manageName;
    }

    public String getApplyMemHeadUrl() {
        return this.mRecord == null ? "" : this.mRecord.avatarUrl;
    }

    public long getApplyMemId() {
        return this.mRecord == null ? 0 : this.mRecord.vid;
    }

    public long getApplyMemInviteVid() {
        return this.mRecord == null ? 0 : this.mRecord.inviterVid;
    }

    public String getApplyMemName() {
        return this.mRecord == null ? "" : this.mRecord.name;
    }

    public String getApplyMemPhone() {
        return this.mRecord == null ? "" : this.mRecord.mobile;
    }

    public int getApplyMemState() {
        return this.mRecord == null ? 0 : this.mRecord.status;
    }

    public long getApplyMemTime() {
        return this.mRecord == null ? 0 : this.mRecord.applyTime;
    }

    public String getEmail() {
        return this.mRecord == null ? "" : this.mRecord.email;
    }

    public TeamCommon.ApplicationRecord getRecord() {
        return this.mRecord;
    }

    /**
     * This getter reads mRecord without a null check, so it throws when the entity holds a null
     * record.
     */
    public boolean hasRead() {
        return this.mRecord.hasRead;
    }
}
