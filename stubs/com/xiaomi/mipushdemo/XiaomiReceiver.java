// Stand-in for the MiPush SDK demo's XiaomiReceiver: where the app keeps the reg id that MiPush
// gave it (null until a registration succeeds).
package com.xiaomi.mipushdemo;

public class XiaomiReceiver {
    public static volatile String mRegId;
}
