// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. Its configuration messages.
package com.tencent.ilink.base;

import com.tencent.ilink.network.Proto.IlinkLogLevel;

public final class Proto {

    public static final class IlinkAuthConfig {
        public final int sessionType;
        public final int sessionModuleType;

        IlinkAuthConfig(int sessionType, int sessionModuleType) {
            this.sessionType = sessionType;
            this.sessionModuleType = sessionModuleType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private int mSessionType;
            private int mSessionModuleType;

            public int getSessionType() {
                return mSessionType;
            }

            public Builder setSessionType(int sessionType) {
                mSessionType = sessionType;
                return this;
            }

            public int getSessionModuleType() {
                return mSessionModuleType;
            }

            public Builder setSessionModuleType(int sessionModuleType) {
                mSessionModuleType = sessionModuleType;
                return this;
            }

            public IlinkAuthConfig build() {
                return new IlinkAuthConfig(mSessionType, mSessionModuleType);
            }
        }
    }

    public static final class IlinkLogConfig {
        public final IlinkLogLevel level;
        public final boolean enableConsole;

        IlinkLogConfig(IlinkLogLevel level, boolean enableConsole) {
            this.level = level;
            this.enableConsole = enableConsole;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private IlinkLogLevel mLevel;
            private boolean mEnableConsole;

            public Builder setLevel(IlinkLogLevel level) {
                mLevel = level;
                return this;
            }

            /**
             * This stub drops the flag, so build() never carries it, while a protobuf builder
             * keeps each field it is given for the built message.
             */
            public Builder setCustomLog(boolean customLog) {
                return this;
            }

            public Builder setEnableConsole(boolean enableConsole) {
                mEnableConsole = enableConsole;
                return this;
            }

            /**
             * Likewise the filter flag is dropped in this stub, unlike a protobuf builder.
             */
            public Builder setEnableFilter(boolean enableFilter) {
                return this;
            }

            public IlinkLogConfig build() {
                return new IlinkLogConfig(mLevel, mEnableConsole);
            }
        }
    }
}
