package com.tencent.wework.foundation.model.pb;

/** The admin's applications for advanced meeting functions. */
public interface AdvanceFuncApi {
    final class ApplyUser extends NanoMessage {
        public long vid;
        public String image;
    }

    final class ApplyUseInfo extends NanoMessage {
        public long totalApplyCount;
        public ApplyUser[] users;
    }

    /** How many have applied, who, and the page that handles the applications. */
    final class GetAdvancedFuncApplicationRsp extends NanoMessage {
        public ApplyUseInfo applyUseInfo;
        public String jumpUrl;
    }
}
