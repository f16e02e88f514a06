// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. The device manager behind a native network handle.
package com.tencent.ilink.network.manager;

public class IlinkDeviceManager {

    public interface Callback {
    }

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
