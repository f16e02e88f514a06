package com.tencent.wework.foundation.model.pb;

/** Corp messages of the foundation protocol. */
public interface Corpinfo {
    /** The corp configuration of the current profile. */
    final class CorpConfig extends NanoMessage {
        public long corpId;
        public String corpName;
        public PassWordSettings passwordSettings;
        public boolean bDiskfileTracing;
        public boolean isShowAppmsgDetail;
    }

    /** The corp's password rules. */
    final class PassWordSettings extends NanoMessage {
        public int passwordLen;
        public int passwordKind;
        public int passwordHistory;
    }

    /** An application the corp installs for its members by default. */
    final class DefaultApplication extends NanoMessage {
        public long appId;
        public String name;
    }
}
