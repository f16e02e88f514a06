package com.tencent.wework.login.util;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.CertHelper;

/** The ways a user logs in, and the one this device's login used. */
public final class LoginModeUtil {
    /** A way to log in: its name, stored value, the auth type sent with it, and its report code. */
    public enum LoginMode {
        ACCOUNT("account", "0", 0, "pwd"),
        CERT("cert", "1", 1, "ca");

        private final String modeName;
        private final String value;
        private final int authType;
        private final String code;

        LoginMode(String modeName, String value, int authType, String code) {
            this.modeName = modeName;
            this.value = value;
            this.authType = authType;
            this.code = code;
        }

        public String getName() {
            return modeName;
        }

        public String getValue() {
            return value;
        }

        public int getAuthType() {
            return authType;
        }

        public String getCode() {
            return code;
        }

        /** The account login is always there; the certificate login where the device supports it. */
        public boolean isEnabled() {
            return this == ACCOUNT || WwUtil.isCaLoginSupported();
        }
    }

    private LoginModeUtil() {
    }

    /** The certificate login once CertHelper has stored it for this device and account, else the account login. */
    public static LoginMode getLoginMode() {
        return CertHelper.INSTANCE.isCertLogin() ? LoginMode.CERT : LoginMode.ACCOUNT;
    }

    /** The login offered beside the account login: the certificate. */
    public static LoginMode getSecondaryLoginMode() {
        return LoginMode.CERT;
    }
}
