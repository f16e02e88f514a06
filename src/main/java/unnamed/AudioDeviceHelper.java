/*
 * Maps an audio device to one of the ROUTE_* codes through the AudioDeviceUtil type checks, and
 * lists the devices the audio service offers for communication.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.tencent.wework.common.utils.WwUtil;

import java.util.Collections;
import java.util.List;

/** The routes of call audio, and the devices that calls can use. */
public final class AudioDeviceHelper {
    public static final int ROUTE_UNKNOWN = 0;
    public static final int ROUTE_EARPIECE = 1;
    public static final int ROUTE_SPEAKER = 2;
    public static final int ROUTE_WIRED = 3;
    public static final int ROUTE_BLUETOOTH = 4;

    private AudioDeviceHelper() {
    }

    /**
     * Checks run in order: a null device gives ROUTE_UNKNOWN, the speaker is tested first, and a
     * device that is none of speaker, Bluetooth or built-in earpiece, of whatever type, falls
     * through to ROUTE_WIRED.
     */
    public static int getRouteType(AudioDeviceInfo device) {
        if (device == null) {
            return ROUTE_UNKNOWN;
        } else if (AudioDeviceUtil.isSpeaker(device)) {
            return ROUTE_SPEAKER;
        } else if (AudioDeviceUtil.isBleHeadset(device) || AudioDeviceUtil.isBluetoothSco(device)) {
            return ROUTE_BLUETOOTH;
        } else if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) {
            return ROUTE_EARPIECE;
        }
        return ROUTE_WIRED;
    }

    public static List<AudioDeviceInfo> getCommunicationDevices() {
        AudioManager manager = (AudioManager) WwUtil.context.getSystemService(Context.AUDIO_SERVICE);
        // Without an audio service this returns an empty immutable list rather than null.
        return manager == null ? Collections.emptyList() : manager.getAvailableCommunicationDevices();
    }
}
