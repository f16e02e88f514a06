/*
 * Classifies an AudioDeviceInfo by comparing its type constant and formats one for logs;
 * AudioDeviceHelper chains these checks to pick a call route.
 */
package unnamed;

import android.media.AudioDeviceInfo;

/** Kinds of audio devices. */
public final class AudioDeviceUtil {
    private AudioDeviceUtil() {
    }

    public static String toLogString(AudioDeviceInfo device) {
        // Accepts null and prints the word null, while the checks below call getType directly and
        // so need a non-null device.
        return device == null ? "null" : "{id=" + device.getId() + ", type=" + device.getType() + ", name="
                + device.getProductName() + "}";
    }

    /** A headset or headphones on the jack or on USB. */
    public static boolean isWiredHeadset(AudioDeviceInfo device) {
        int type = device.getType();
        // A USB headset counts as wired, but other USB types such as TYPE_USB_DEVICE do not.
        return type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || type == AudioDeviceInfo.TYPE_USB_HEADSET;
    }

    public static boolean isBleHeadset(AudioDeviceInfo device) {
        return device.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET;
    }

    public static boolean isBluetoothSco(AudioDeviceInfo device) {
        return device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
    }

    public static boolean isSpeaker(AudioDeviceInfo device) {
        return device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
    }
}
