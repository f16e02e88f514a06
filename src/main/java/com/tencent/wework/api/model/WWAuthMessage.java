package com.tencent.wework.api.model;

import android.os.Bundle;

/** Sign-in of another app with the user's account. */
public final class WWAuthMessage {
    private WWAuthMessage() {
    }

    /** The request; isThirdLogin marks the sign-in page of a third-party app. */
    public static class Req extends WWBaseMessage {
        public static final int TYPE = 2;

        public String state;
        public boolean isThirdLogin;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            state = bundle.getString("_wwauth_state");
            isThirdLogin = bundle.getBoolean("_wwauth_third_login");
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_wwauth_state", state);
            bundle.putBoolean("_wwauth_third_login", isThirdLogin);
        }
    }
}
