// Stand-in for the iLink SDK (com.tencent.ilink: native ilink2 and ilink_network and the maker's server),
// which is not available. The Java side of one native network instance.
package com.tencent.ilink.network;

import com.tencent.ilink.network.manager.IlinkDeviceManager;

public class Ilinknetwork {
    private final long mHandle;
    private final IlinkDeviceManager mDeviceManager = new IlinkDeviceManager();

    public Ilinknetwork(long handle) {
        mHandle = handle;
    }

    public long getHandle() {
        return mHandle;
    }

    public IlinkDeviceManager getIlinkDeviceManager() {
        return mDeviceManager;
    }
}
