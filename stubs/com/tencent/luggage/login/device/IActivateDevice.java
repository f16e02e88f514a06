// Stand-in for the maker's mini-program SDK (com.tencent.luggage), which is not available: the
// events of a device session, its login events and its network events.
package com.tencent.luggage.login.device;

import com.tencent.ilink.AuthManager;
import com.tencent.ilink.NetworkManager;

public interface IActivateDevice {

    interface ITdiSessionCallback extends AuthManager.Callback, NetworkManager.Callback {
    }
}
