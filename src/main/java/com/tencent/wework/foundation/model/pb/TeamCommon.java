package com.tencent.wework.foundation.model.pb;

/** Messages of the corp's team management. */
public interface TeamCommon {
    /** A request to join the corp and how it was decided (status 2: agreed). */
    final class ApplicationRecord extends NanoMessage {
        public long vid;
        public String name;
        public String mobile;
        public String email;
        public String avatarUrl;
        public long inviterVid;
        public long gid;
        public long key;
        public int status;
        public long applyTime;
        public long createTime;
        public long decisionTime;
        public String manageName;
        public boolean hasRead;
    }
}
