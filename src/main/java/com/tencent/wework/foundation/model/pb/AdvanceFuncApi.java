package com.tencent.wework.foundation.model.pb;

/** The admin's applications for advanced meeting functions. */
public interface AdvanceFuncApi {
    final class ApplyUser extends NanoMessage {
        @Tag(1) public long vid;
        @Tag(2) public String image;
    }

    final class ApplyUseInfo extends NanoMessage {
        @Tag(1) public long totalApplyCount;
        @Tag(2) public ApplyUser[] users;
    }

    /** How many have applied, who, and the page that handles the applications. */
    final class GetAdvancedFuncApplicationRsp extends NanoMessage {
        @Tag(1) public ApplyUseInfo applyUseInfo;
        @Tag(2) public String jumpUrl;
    }
}
