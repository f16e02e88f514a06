// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. The SDK's log.
package com.tencent.ilink;

import com.tencent.ilink.base.Proto.IlinkLogConfig;

public class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public interface Callback {
        boolean onFilterLogEvent(int level, String tag, String filename, String funcname, int line, String msg);

        void onWriteLogEvent(int level, String tag, String filename, String funcname, int line, String msg);
    }

    private IlinkLogConfig mConfig;
    private Callback mCallback;
    private String mDir;

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void init(IlinkLogConfig config) {
        mConfig = config;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void open(String dir, String key) {
        mDir = dir;
    }
}
