package com.tencent.wework.foundation.model.pb;

/** Corp messages of the foundation protocol. */
public interface Corpinfo {
    /** The corp configuration of the current profile. */
    final class CorpConfig extends NanoMessage {
        @Tag(1) public long corpId;
        @Tag(2) public String corpName;
        @Tag(3) public PassWordSettings passwordSettings;
        @Tag(4) public boolean bDiskfileTracing;
        @Tag(5) public boolean isShowAppmsgDetail;
    }

    /** The corp's password rules. */
    final class PassWordSettings extends NanoMessage {
        @Tag(1) public int passwordLen;
        @Tag(2) public int passwordKind;
        @Tag(3) public int passwordHistory;
    }

    /** An application the corp installs for its members by default. */
    final class DefaultApplication extends NanoMessage {
        @Tag(1) public long appId;
        @Tag(2) public String name;
    }
}
