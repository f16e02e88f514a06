package com.tencent.wework.foundation.logic;

/*
 * Stand-in for the core's app-store service as far as meeting-room devices go (the corp's
 * devices live on the server, which is not rebuilt): it keeps the devices the corp has, each as
 * the bytes of its record, in memory. A corp has none until addHardware.
 */

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AppStoreService {
    /** Receives the corp's devices (code 0) or an error code. */
    public interface HardwareListCallback {
        void onResult(int errorCode, byte[][] hardwareList);
    }

    private static final AppStoreService INSTANCE = new AppStoreService();
    private final List<byte[]> hardware = new ArrayList<>();

    public static AppStoreService getService() {
        return INSTANCE;
    }

    public synchronized void addHardware(byte[] record) {
        hardware.add(record);
    }

    public synchronized byte[][] getCachedHardwareList() {
        return hardware.toArray(new byte[0][]);
    }

    /** Replies on the main thread, after the call returns. */
    public void fetchHardwareList(HardwareListCallback callback) {
        byte[][] list = getCachedHardwareList();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(0, list));
    }
}
