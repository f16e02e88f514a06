package com.tencent.wework.foundation.model.pb;

/** Messages of the corp's team management. */
public interface TeamCommon {
    /** A request to join the corp and how it was decided (status 2: agreed). */
    final class ApplicationRecord extends NanoMessage {
        @Tag(1) public long vid;
        @Tag(2) public String name;
        @Tag(3) public String mobile;
        @Tag(4) public String email;
        @Tag(5) public String avatarUrl;
        @Tag(6) public long inviterVid;
        @Tag(7) public long gid;
        @Tag(8) public long key;
        @Tag(9) public int status;
        @Tag(10) public long applyTime;
        @Tag(11) public long createTime;
        @Tag(12) public long decisionTime;
        @Tag(13) public String manageName;
        @Tag(14) public boolean hasRead;
    }
}
