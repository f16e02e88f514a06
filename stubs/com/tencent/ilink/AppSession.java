// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. One app's session: its login and its network managers.
package com.tencent.ilink;

public class AppSession {

    public interface Callback {
        void onAppSessionTimeoutEvent();
    }

    private final String mAppId;
    private final AuthManager mAuthManager = new AuthManager();
    private Callback mCallback;

    public AppSession(String appId) {
        mAppId = appId;
    }

    public String appId() {
        return mAppId;
    }

    public AuthManager getAuthManager() {
        return mAuthManager;
    }

    public NetworkManager newNetworkManager() {
        return new NetworkManager();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void onDestroy() {
        mCallback = null;
    }
}
