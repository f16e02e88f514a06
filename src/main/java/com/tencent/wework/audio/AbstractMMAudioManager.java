package com.tencent.wework.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.tencent.wework.common.utils.WwUtil;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AudioStateListener;
import unnamed.AudioStats;
import unnamed.Logger;

/**
 * Where the audio of a call goes. The listeners hear each route and device change; while at least
 * one is registered the manager hears headset and Bluetooth broadcasts and audio is in call mode.
 */
public abstract class AbstractMMAudioManager extends BroadcastReceiver {
    private static final String TAG = "AbstractMMAudioManager";

    /** The audio mode a route wants. */
    public static final class AudioParams {
        public final int mode;

        public AudioParams(int mode) {
            this.mode = mode;
        }
    }

    /** Picks a device of a type, or the best one when no type is asked for. */
    public static class DeviceSelector {
        /** The order of choice: headsets on Bluetooth, on a cable or USB, then the earpiece. */
        private static final List<Integer> PRIORITY = Arrays.asList(AudioDeviceInfo.TYPE_BLE_HEADSET,
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_WIRED_HEADSET,
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET,
                AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE);

        public AudioDeviceInfo findDevice(List<AudioDeviceInfo> devices) {
            return findDevice(devices, 0);
        }

        /** The first device of type (0: the one highest in the order of choice); null if none. */
        public AudioDeviceInfo findDevice(List<AudioDeviceInfo> devices, int type) {
            if (devices == null) {
                return null;
            }
            AudioDeviceInfo best = null;
            for (AudioDeviceInfo device : devices) {
                if (type != 0) {
                    if (device.getType() == type) {
                        return device;
                    }
                } else if (PRIORITY.contains(device.getType()) && (best == null
                        || PRIORITY.indexOf(device.getType()) < PRIORITY.indexOf(best.getType()))) {
                    best = device;
                }
            }
            return best;
        }

        /** Calls run in communication mode; the speaker does not change the mode. */
        public AudioParams getAudioParams(boolean isVoip, boolean isSpeaker) {
            return new AudioParams(isVoip ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        }
    }

    /**
     * Checks, when it runs, that Bluetooth came on after a switch to it; if not, the audio goes the
     * earpiece way (a wired headset first).
     */
    public class OpenBtScoFailedRunnable implements Runnable {
        private String tag;

        public OpenBtScoFailedRunnable(String tag) {
            this.tag = tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        @Override
        public void run() {
            if (!isBluetoothOn()) {
                Logger.error(TAG, "bluetooth not on after", tag);
                AudioStats.report("openBtScoFailed", tag);
                switchToEarpiece();
            }
        }
    }

    private final AudioManager audioManager = WwUtil.context == null ? null
            : (AudioManager) WwUtil.context.getSystemService(Context.AUDIO_SERVICE);
    private final List<AudioStateListener> listeners = new CopyOnWriteArrayList<>();
    private final DeviceSelector deviceSelector = new DeviceSelector();
    private boolean hasRegisterAudioManager;

    public AudioManager getAudioManager() {
        return audioManager;
    }

    public DeviceSelector getDeviceSelector() {
        return deviceSelector;
    }

    public void addListener(AudioStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AudioStateListener listener) {
        listeners.remove(listener);
    }

    public List<AudioStateListener> getListeners() {
        return listeners;
    }

    public boolean hasRegisterAudioManager() {
        return hasRegisterAudioManager;
    }

    public void setHasRegisterAudioManager(boolean registered) {
        hasRegisterAudioManager = registered;
    }

    public void notifyRouteChanged(int routeType) {
        for (AudioStateListener listener : listeners) {
            listener.onRouteChanged(routeType);
        }
    }

    public void notifyDeviceChanged(AudioDeviceInfo device) {
        for (AudioStateListener listener : listeners) {
            listener.onDeviceChanged(device);
        }
    }

    public void applyAudioParams(AudioParams params) {
        if (audioManager != null && audioManager.getMode() != params.mode) {
            audioManager.setMode(params.mode);
        }
    }

    /** Whether the route follows headsets that come and go. */
    public boolean allowAutoSwitch() {
        return true;
    }

    /** Hears headset and Bluetooth broadcasts, and puts audio into call mode. */
    public void registerAudioManager(AudioStateListener listener) {
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HEADSET_PLUG);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        WwUtil.context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        applyAudioParams(deviceSelector.getAudioParams(true, false));
    }

    public void unregisterAudioManager(AudioStateListener listener) {
        WwUtil.context.unregisterReceiver(this);
        applyAudioParams(deviceSelector.getAudioParams(false, false));
    }

    public abstract boolean isBluetoothOn();

    public abstract boolean isSpeakerOn();

    public abstract boolean switchToBluetooth();

    public abstract boolean switchToSpeaker();

    public abstract boolean switchToEarpiece();

    public abstract boolean doShiftSpeaker(boolean beSpeakerphoneOn, boolean isVoIP);
}
