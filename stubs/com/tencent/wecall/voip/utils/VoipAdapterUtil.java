package com.tencent.wecall.voip.utils;

/*
 * Stand-in for the VoIP SDK's per-device adaptation table (the call SDK is not rebuilt): a device
 * routes calls to BLE audio headsets when its platform has them (Android 12 and later).
 */

import android.os.Build;

public final class VoipAdapterUtil {
    private VoipAdapterUtil() {
    }

    /** Greater than 0 when calls may use BLE audio. */
    public static int adapterEnableBleAudio() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 1 : 0;
    }
}
