// Stand-in for the maker's mini-program SDK (com.tencent.luggage), which is not available: the debug settings a developer sets.
package com.tencent.luggage.wxaapi.internal.debug;

public class WxaDebugApiSnapshotIMPL {
    public static String debugIP = "";

    public static boolean getIsDebugIP() {
        return debugIP != null && !debugIP.isEmpty();
    }
}
