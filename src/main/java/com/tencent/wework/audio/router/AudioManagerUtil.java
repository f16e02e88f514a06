/*
 * Answers whether a wired or USB headset is an output right now: it asks the system audio service
 * for its output devices and tests each one with AudioDeviceUtil.isWiredHeadset.
 */
package com.tencent.wework.audio.router;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.AudioDeviceUtil;

public final class AudioManagerUtil {
    private AudioManagerUtil() {
    }

    /** Whether a wired or USB headset is plugged in. */
    public static boolean isWiredHeadsetOn() {
        AudioManager manager = (AudioManager) WwUtil.context.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service counts as no headset.
        if (manager == null) {
            return false;
        }
        for (AudioDeviceInfo device : manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (AudioDeviceUtil.isWiredHeadset(device)) {
                return true;
            }
        }
        return false;
    }
}
