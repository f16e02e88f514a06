// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. The login of one app session: with no server to ask, a login fails at once with
// ERR_NO_SERVER, and a logout ends the login state.
package com.tencent.ilink;

import com.tencent.ilink.auth.Proto.IlinkLoginRequest;
import com.tencent.ilink.auth.Proto.IlinkLoginStatus;
import com.tencent.ilink.auth.Proto.IlinkLoginType;
import com.tencent.ilink.auth.Proto.IlinkUserInfo;
import com.tencent.ilink.base.Proto.IlinkAuthConfig;

import java.util.concurrent.atomic.AtomicInteger;

public class AuthManager {
    public static final int ERR_NO_SERVER = -1;

    public interface Callback {
        void onLoginComplete(int taskId, int errCode);

        void onLogoutComplete(int taskId);
    }

    private final AtomicInteger mTaskIds = new AtomicInteger();
    private volatile IlinkLoginStatus mStatus = IlinkLoginStatus.kIlinkRequireAutoLogin;
    private volatile Callback mCallback;
    private IlinkAuthConfig mConfig;

    public void init(IlinkAuthConfig config) {
        mConfig = config;
    }

    public IlinkUserInfo userInfo() {
        return new IlinkUserInfo(mStatus, 0, "");
    }

    public int genTaskId() {
        return mTaskIds.incrementAndGet();
    }

    public void loginAsync(int taskId, IlinkLoginType type, IlinkLoginRequest request) {
        Callback callback = mCallback;
        if (callback != null) {
            callback.onLoginComplete(taskId, ERR_NO_SERVER);
        }
    }

    public void logoutAsync(int taskId) {
        mStatus = IlinkLoginStatus.kIlinkNotLogin;
        Callback callback = mCallback;
        if (callback != null) {
            callback.onLogoutComplete(taskId);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
