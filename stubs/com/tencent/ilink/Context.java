// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. The process-wide SDK state.
package com.tencent.ilink;

import com.tencent.ilink.network.Proto.IlinkStartConfig;

public class Context {
    private static final Context INSTANCE = new Context();
    private IlinkStartConfig mStartConfig;
    private boolean mForeground;

    public static Context getInstance() {
        return INSTANCE;
    }

    public AppSession newAppSession(String appId) {
        return new AppSession(appId);
    }

    public void init(IlinkStartConfig startConfig) {
        mStartConfig = startConfig;
    }

    public IlinkStartConfig getStartConfig() {
        return mStartConfig;
    }

    public void foregroundChanged(boolean foreground) {
        mForeground = foreground;
    }

    public void networkChanged() {
    }
}
