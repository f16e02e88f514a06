// Stand-in for the maker's mini-program SDK (com.tencent.luggage), which is not available: build switches.
package com.tencent.luggage.wxaapi.internal;

public class WxaApiConstants {
    public static final boolean IS_DEBUG_API_ENABLED = false;
}
