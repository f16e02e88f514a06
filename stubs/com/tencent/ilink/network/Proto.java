// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. Its network messages.
package com.tencent.ilink.network;

public final class Proto {

    public enum IlinkLogLevel {
        kIlinkLogLevelDebug,
        kIlinkLogLevelInfo,
        kIlinkLogLevelError
    }

    public static final class IlinkBypassMsgList {
    }

    public static final class IlinkC2CDownloadResult {
    }

    public static final class IlinkC2CUpload {
    }

    public static final class IlinkC2CUploadResult {
        public final int errCode;

        public IlinkC2CUploadResult(int errCode) {
            this.errCode = errCode;
        }
    }

    public static final class IlinkKvReportInfo {
    }

    public static final class IlinkRequestInfo {
    }

    public static final class IlinkSmcBaseInfo {
    }

    public static final class IlinkStartConfig {
        public final String fileDir;
        public final String debugIp;

        IlinkStartConfig(String fileDir, String debugIp) {
            this.fileDir = fileDir;
            this.debugIp = debugIp;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String mFileDir;
            private String mDebugIp;

            public Builder setFileDir(String fileDir) {
                mFileDir = fileDir;
                return this;
            }

            /**
             * The debug network value is dropped in this stub, so only the file dir and debug IP
             * reach the built config; a protobuf builder would keep it.
             */
            public Builder setDebugNet(int debugNet) {
                return this;
            }

            public Builder setDebugIp(String debugIp) {
                mDebugIp = debugIp;
                return this;
            }

            public IlinkStartConfig build() {
                return new IlinkStartConfig(mFileDir, mDebugIp);
            }
        }
    }
}
