// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. Its auth messages.
package com.tencent.ilink.auth;

public final class Proto {

    public enum IlinkLoginStatus {
        kIlinkNotLogin,
        kIlinkRequireAutoLogin,
        kIlinkLogined
    }

    public enum IlinkLoginType {
        kIlinkLoginTypeAuto,
        kIlinkLoginTypeThirdApp
    }

    public static final class IlinkLoginRequest {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public IlinkLoginRequest build() {
                return new IlinkLoginRequest();
            }
        }
    }

    public static final class IlinkUserInfo {
        private final IlinkLoginStatus mLoginStatus;
        private final long mUin;
        private final String mUsername;

        public IlinkUserInfo(IlinkLoginStatus loginStatus, long uin, String username) {
            mLoginStatus = loginStatus;
            mUin = uin;
            mUsername = username;
        }

        public IlinkLoginStatus getLoginStatus() {
            return mLoginStatus;
        }

        public long getUin() {
            return mUin;
        }

        public String getUsername() {
            return mUsername;
        }
    }
}
