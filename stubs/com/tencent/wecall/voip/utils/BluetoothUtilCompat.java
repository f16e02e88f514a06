package com.tencent.wecall.voip.utils;

/*
 * Stand-in for the VoIP SDK's Bluetooth helpers (the call SDK is not rebuilt): the platform's
 * Bluetooth headset state, and the connect permission that Android 12 and later ask for.
 */

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tencent.wework.common.utils.WwUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ActivityStack;

public final class BluetoothUtilCompat {
    private static final int REQUEST_CODE = 0x0b70;

    private BluetoothUtilCompat() {
    }

    private static boolean hasConnectPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || WwUtil.context.checkSelfPermission(
                Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks the newest screen for the connect permission when it is missing. */
    public static void requestBluetoothPermissions() {
        List<WeakReference<Activity>> activities = ActivityStack.activities;
        if (hasConnectPermission() || activities == null || activities.isEmpty()) {
            return;
        }
        Activity top = activities.get(activities.size() - 1).get();
        if (top != null) {
            top.requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_CODE);
        }
    }

    /** Whether a Bluetooth headset is connected; false without the permission. */
    public static boolean isConnectBluetoothHeadset() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !hasConnectPermission()) {
            return false;
        }
        try {
            return adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            return false;
        }
    }
}
