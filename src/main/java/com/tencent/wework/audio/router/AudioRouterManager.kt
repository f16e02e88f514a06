/*
 * Routes call audio through the platform communication-device API: it picks an AudioDeviceInfo by
 * type, hands it to AudioManager.setCommunicationDevice and notifies route and device changes to
 * registered listeners. currentDevice holds the routed device; the system's communication-device
 * listener and successful earpiece switches update it, and isBluetoothOn and isSpeakerOn read it.
 * An AudioDeviceCallback reacts to peripherals being plugged or unplugged by scheduling a delayed
 * reselection through DelayedRunner. The shared `state` runnable is posted after bluetooth
 * switches or peripheral arrival, and cancelled by speaker or earpiece switches, peripheral
 * removal and unregistration. registerAudioManager sets up both listeners, and
 * unregisterAudioManager tears them down only once no listener remains.
 */
package com.tencent.wework.audio.router

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.tencent.wecall.voip.utils.BluetoothUtilCompat
import com.tencent.wecall.voip.utils.VoipAdapterUtil
import com.tencent.wework.audio.AbstractMMAudioManager
import unnamed.AudioDeviceHelper
import unnamed.AudioDeviceUtil
import unnamed.AudioStateListener
import unnamed.AudioStats
import unnamed.DelayedRunner
import unnamed.Logger
import unnamed.ModelFactory

class AudioRouterManager : AbstractMMAudioManager() {

    companion object {
        private const val TAG = "AudioRouterManager"
    }
    
    /**
     * 当前设备
     */
    private var currentDevice: AudioDeviceInfo? = getAudioManager()?.communicationDevice

    /**
     * 切换设备后延时执行的任务
     */
    private val state: OpenBtScoFailedRunnable by lazy { OpenBtScoFailedRunnable("Init") }

    /**
     *
     * 设备状态监听器
     * Api 31 以上
     */
    private val communicationDeviceListener = AudioManager.OnCommunicationDeviceChangedListener { audioDeviceInfo ->
        Logger.info(TAG, "onCommunicationDeviceChanged, device:${AudioDeviceUtil.toLogString(audioDeviceInfo)}")
        // Runs on DelayedRunner.executor, as registered in registerAudioManager, and keeps
        // currentDevice in step with routing changes made by the system or by this class.
        updateDevice(audioDeviceInfo)
    }
    
    /**
     * 设备状态监听器
     * Api 23 以上
     */
    private val deviceCallback = DeviceCallback()
    
    /**
     * Declared inner so it can reach the manager's currentDevice, getAudioManager,
     * getDeviceSelector and the shared `state` runnable.
     */
    inner class DeviceCallback : AudioDeviceCallback() {
        
        /**
         * 设备添加
         * 典型场景：接入 Usb 耳机、蓝牙耳机等外设
         */
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
            super.onAudioDevicesAdded(addedDevices)
            try {
                // These defaults never reach scheduleReselect, because every matching branch sets
                // both values and only a match enables scheduling.
                var reSelectType = 0
                var reSelectDelay = 1000L
                var hasAddedPeripheral = false // 是否有外设插入
                // 只处理第一个识别到的外设
                for (device in addedDevices.orEmpty()) {
                    Logger.info(TAG, "onAudioDevicesAdded, device:${AudioDeviceUtil.toLogString(device)}")
                    if (AudioDeviceUtil.isWiredHeadset(device)) {
                        // 有线耳机插入，延时最短
                        reSelectType = 0
                        reSelectDelay = 500
                        hasAddedPeripheral = true
                        break
                    } else if (AudioDeviceUtil.isBleHeadset(device) && VoipAdapterUtil.adapterEnableBleAudio() > 0) {
                        // BLE 耳机插入，延时最长
                        reSelectType = AudioDeviceInfo.TYPE_BLE_HEADSET
                        reSelectDelay = 3000L
                        hasAddedPeripheral = true
                        break
                    } else if (AudioDeviceUtil.isBluetoothSco(device)) {
                        // 蓝牙 SCO 耳机插入，延时最长
                        reSelectType = AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        reSelectDelay = 3000L
                        hasAddedPeripheral = true
                        break
                    }
                }
                Logger.info(TAG, "onAudioDevicesAdded, hasAddedPeripheral:$hasAddedPeripheral, allowAutoSwitch:${allowAutoSwitch()}")
                if (hasAddedPeripheral && allowAutoSwitch()) {
                    scheduleReselect("onAudioDevicesAdded", reSelectDelay, reSelectType)
                }
                if (hasAddedPeripheral && allowAutoSwitch()) {
                    DelayedRunner.cancel(state)
                    state.setTag("onAudioDevicesAdded")
                    // Posted 2000 ms after the reselection delay, so it runs after the
                    // reselection: 3000 + 2000 = 5000 ms for bluetooth, 500 + 2000 = 2500 ms for a
                    // wired headset.
                    DelayedRunner.postDelayed(state, reSelectDelay + 2000)
                }
            } catch (t: Throwable) {
                Logger.error(TAG, "onAudioDevicesAdded failed, t:${t}")
            }
        }
        
        /**
         * 设备移除
         * 典型场景：拔掉 Usb 耳机、关闭蓝牙耳机等外设
         */
        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
            super.onAudioDevicesRemoved(removedDevices)
            try {
                var hasRemovedPeripheral = false // 是否有外设拔出
                for (device in removedDevices.orEmpty()) {
                    Logger.info(TAG, "onAudioDevicesRemoved, device:${AudioDeviceUtil.toLogString(device)}")
                    // Only BLE, SCO or wired headsets count; removing any other device type
                    // triggers nothing.
                    if (AudioDeviceUtil.isBleHeadset(device) || AudioDeviceUtil.isBluetoothSco(device) || AudioDeviceUtil.isWiredHeadset(device)) {
                        hasRemovedPeripheral = true
                        break
                    }
                }
                Logger.info(TAG, "onAudioDevicesRemoved, hasRemovedPeripheral:$hasRemovedPeripheral, allowAutoSwitch:${allowAutoSwitch()}")
                if (hasRemovedPeripheral && allowAutoSwitch()) {
                    // 识别到外设拔出，自动重新选择设备
                    scheduleReselect("onAudioDevicesRemoved", 300L)
                }
                // The cancel does not depend on allowAutoSwitch, so a pending `state` run is
                // dropped whenever a peripheral goes away.
                if (hasRemovedPeripheral) {
                    // 外设拔出，取消延时任务
                    DelayedRunner.cancel(state)
                }
            } catch (t: Throwable) {
                Logger.error(TAG, "onAudioDevicesRemoved failed, t:${t}")
            }
        }

        private fun scheduleReselect(tag: String, delay: Long, deviceType: Int = 0) {
            // hasRegisterAudioManager is checked when the task runs, not when it is posted, so a
            // reselection queued before unregistration does nothing.
            DelayedRunner.postDelayed({ if (hasRegisterAudioManager()) reSelectCommunicationDevice(tag, deviceType) }, delay)
        }

        /**
         * 重新选择指定设备
         * @param deviceType 设备类型
         */
        private fun reSelectCommunicationDevice(tag: String, deviceType: Int) {
            try {
                Logger.info(TAG, "reSelectCommunicationDevice $tag, currentCommunicationDevice:${AudioDeviceUtil.toLogString(currentDevice)}")
                getAudioManager()?.availableCommunicationDevices?.forEach { device ->
                    Logger.info(TAG, "reSelectCommunicationDevice $tag, availableCommunicationDevice:${AudioDeviceUtil.toLogString(device)}")
                }
                // First asks the selector for the requested type, then falls back to the
                // selector's call without a type if that gives null.
                val selectDevice = getDeviceSelector().findDevice(getAudioManager()?.availableCommunicationDevices, deviceType)
                    ?: getDeviceSelector().findDevice(getAudioManager()?.availableCommunicationDevices)
                Logger.info(TAG, "reSelectCommunicationDevice $tag, selectDevice:${AudioDeviceUtil.toLogString(selectDevice)}")
                // If both lookups return null, setCommunicationDevice logs and returns false
                // without touching the audio manager.
                setCommunicationDevice(selectDevice)
            } catch (t: Throwable) {
                Logger.error(TAG, "reSelectCommunicationDevice failed, t:${t}")
            }
        }
    }
    
    /**
     * Assigns and notifies even when the device is unchanged; the changed flag only goes into the
     * log.
     */
    private fun updateDevice(device: AudioDeviceInfo?) {
        Logger.info(TAG, "callbackDeviceChange, changed:${currentDevice != device} ,oldDevice:${AudioDeviceUtil.toLogString(currentDevice)}, newDevice:${AudioDeviceUtil.toLogString(device)}")
        currentDevice = device
        notifyRouteChanged(AudioDeviceHelper.getRouteType(device))
        notifyDeviceChanged(device)
    }
    
    override fun isBluetoothOn(): Boolean {
        // False when no device is known; true only for a BLE headset or a Bluetooth SCO device.
        return (currentDevice != null && (AudioDeviceUtil.isBleHeadset(currentDevice!!) || AudioDeviceUtil.isBluetoothSco(currentDevice!!))).also { result ->
            Logger.info(TAG, "isBluetoothOn:$result")
        }
    }
    
    override fun isSpeakerOn(): Boolean {
        // False when currentDevice is null, for example after unregisterAudioManager.
        return (currentDevice != null && AudioDeviceUtil.isSpeaker(currentDevice!!)).also { result ->
            Logger.info(TAG, "isSpeakerOn:$result")
        }
    }
    
    override fun onReceive(context: Context?, intent: Intent?) {
    
    }

    /**
     * The listener is added before the guard, so a second caller is tracked even though the
     * platform callbacks are registered only once.
     */
    override fun registerAudioManager(listener: AudioStateListener) {
        try {
            addListener(listener)
            if (hasRegisterAudioManager()) {
                return // 防止重复注册
            }
            BluetoothUtilCompat.requestBluetoothPermissions()
            super.registerAudioManager(listener)
            
            // 1. 注册通用监听（支持所有设备）
            currentDevice = getAudioManager()?.communicationDevice
            getAudioManager()?.registerAudioDeviceCallback(deviceCallback, null)
            
            // 2. 注册 Android 12+ 专项监听
            getAudioManager()?.addOnCommunicationDeviceChangedListener(
                DelayedRunner.executor, communicationDeviceListener
            )
            // Set last: if any step above throws, the flag stays false and the next call tries the
            // whole registration again.
            setHasRegisterAudioManager(true)
            Logger.info(TAG, "registerAudioManager end")
        } catch (t: Throwable) {
            Logger.error(TAG, "registerAudioManager failed, t:${t}")
        }
    }

    override fun unregisterAudioManager(listener: AudioStateListener) {
        try {
            removeListener(listener)
            // Teardown happens only when registered and no listeners remain: with two registered
            // listeners, the first unregister returns here.
            if (!hasRegisterAudioManager() || getListeners().isNotEmpty()) {
                return Logger.info(TAG, "unregisterAudioManager failed, hasRegisterAudioManager not")
            }
            super.unregisterAudioManager(listener)
            // Clears the requested communication device before removing the listeners, then drops
            // currentDevice and any pending `state` run.
            getAudioManager()?.clearCommunicationDevice()
            getAudioManager()?.unregisterAudioDeviceCallback(deviceCallback)
            getAudioManager()?.removeOnCommunicationDeviceChangedListener(communicationDeviceListener)
            setHasRegisterAudioManager(false)
            currentDevice = null
            DelayedRunner.cancel(state)
            Logger.info(TAG, "unregisterAudioManager end")
        } catch (t: Throwable) {
            Logger.error(TAG, "unregisterAudioManager failed, t:${t}")
        }
    }

    override fun switchToBluetooth(): Boolean {
        Logger.info(TAG, "switchToBluetooth")
        // BLE is tried before SCO. If both fail, the result is that of switchToEarpiece, so true
        // can mean audio went to the earpiece or a wired device.
        val bSuccess = if (switchToBleHeadset()) {
            Logger.info(TAG, "switchToBluetooth switchToBleHeadset success")
            AudioStats.report("switchToBluetooth", "ble")
            DelayedRunner.cancel(state)
            state.setTag("switchToBluetooth")
            DelayedRunner.postDelayed(state, 2000)
            true
        } else if (switchToBluetoothSco()) {
            Logger.info(TAG, "switchToBluetooth switchToBluetoothSco success")
            AudioStats.report("switchToBluetooth", "sco")
            DelayedRunner.cancel(state)
            state.setTag("switchToBluetooth")
            DelayedRunner.postDelayed(state, 2000)
            true
        } else {
            Logger.error(TAG, "switchToBluetooth switchToEarpiece success")
            AudioStats.report("switchToBluetooth", "failed")
            switchToEarpiece()
        }
        return bSuccess
    }

    override fun switchToSpeaker(): Boolean {
        Logger.info(TAG, "switchToSpeaker")
        // Unlike switchToEarpiece, this does not call updateDevice; currentDevice changes only
        // when the communication-device listener reports the new route.
        val device = getDeviceSelector().findDevice(AudioDeviceHelper.getCommunicationDevices(), AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
        val bSuccess = setCommunicationDevice(device)
        if (bSuccess) {
            Logger.info(TAG, "switchToSpeaker success")
        } else {
            Logger.error(TAG, "switchToSpeaker failed")
        }
        AudioStats.report("switchToSpeaker", bSuccess.toString())
        // Cancelled whether or not the switch succeeded.
        DelayedRunner.cancel(state)
        return bSuccess
    }

    override fun switchToEarpiece(): Boolean {
        Logger.info(TAG, "switchToEarpiece")
        val devices = AudioDeviceHelper.getCommunicationDevices()
        // Tried in priority order: with only a USB headset and the built-in earpiece available,
        // both wired lookups return null and the USB headset is chosen.
        var device = getDeviceSelector().findDevice(devices, AudioDeviceInfo.TYPE_WIRED_HEADSET) // 有线耳机
            ?: getDeviceSelector().findDevice(devices, AudioDeviceInfo.TYPE_WIRED_HEADPHONES) // 有线耳机（无麦克风）
            ?: getDeviceSelector().findDevice(devices, AudioDeviceInfo.TYPE_USB_HEADSET) // USB 耳机
            ?: getDeviceSelector().findDevice(devices, AudioDeviceInfo.TYPE_USB_DEVICE) // USB 设备
            ?: getDeviceSelector().findDevice(devices, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE) // 内部听筒
        val bSuccess = setCommunicationDevice(device)
        if (bSuccess) {
            Logger.info(TAG, "switchToEarpiece success")
            // Updates currentDevice at once instead of waiting for the listener; the listener may
            // then notify the same device again.
            updateDevice(device)
        } else {
            Logger.error(TAG, "switchToEarpiece failed")
        }
        AudioStats.report("switchToEarpiece", bSuccess.toString())
        DelayedRunner.cancel(state)
        return bSuccess
    }

    override fun doShiftSpeaker(beSpeakerphoneOn: Boolean, isVoIP: Boolean): Boolean {
        Logger.info(TAG, "doShiftSpeaker, beSpeakerphoneOn=" + beSpeakerphoneOn
                + ", isVoIP=" + isVoIP)
        // isVoIP is only logged. When the speaker is off, a plugged wired headset takes the
        // earpiece path, which prefers wired devices, before bluetooth is tried.
        return if (beSpeakerphoneOn) { // 切换到扬声器
            switchToSpeaker()
        } else {
            if (AudioManagerUtil.isWiredHeadsetOn()) {
                switchToEarpiece()  // 切换到听筒
            } else if (BluetoothUtilCompat.isConnectBluetoothHeadset()) {
                switchToBluetooth()  // 切换到蓝牙
            } else {
                switchToEarpiece()  // 切换到听筒
            }
        }
    }

    private fun setCommunicationDevice(audioDevice: AudioDeviceInfo?): Boolean {
        return try {
            // A null device, as returned by a failed lookup, gives false before any audio manager
            // call.
            if (audioDevice == null) {
                return Logger.error(TAG,"setCommunicationDevice failed, audioDevice is null").let { false }
            }
            Logger.info(TAG, "setCommunicationDevice, mode:${getAudioManager()?.mode}, selectedDevice:${audioDevice.id}, localDevice:${currentDevice?.id}, sysDevice:${getAudioManager()?.communicationDevice?.id}")
            // A device equal to currentDevice is only logged; the switch still goes ahead.
            if (audioDevice == currentDevice) {
                Logger.info(
                    TAG,
                    "setCommunicationDevice already, audioDevice:${AudioDeviceUtil.toLogString(audioDevice)}"
                )
            }
            
            // Audio params for speaker or non-speaker are applied before the route change, and
            // only while VoIP is working.
            if (ModelFactory.getVoipService().isVoipWorking()) {
                applyAudioParams(
                    getDeviceSelector().getAudioParams(
                        true, AudioDeviceUtil.isSpeaker(audioDevice)
                    )
                )
            }
            
            // Comparing with true turns a missing audio manager into a failure.
            val bSuccess = getAudioManager()?.setCommunicationDevice(audioDevice) == true
            Logger.info(TAG, "setCommunicationDevice, audioDevice:${AudioDeviceUtil.toLogString(audioDevice)}")
            if (!bSuccess) {
                // On failure, any requested communication device is cleared instead of leaving an
                // earlier request in place.
                getAudioManager()?.clearCommunicationDevice()
                Logger.error(TAG, "setCommunicationDevice failed ,clearCommunicationDevice")
            } else {
                Logger.info(TAG, "setCommunicationDevice success")
                // Only the route is notified here; currentDevice is left to callers such as
                // switchToEarpiece or to the listener.
                notifyRouteChanged(AudioDeviceHelper.getRouteType(audioDevice))
            }
            bSuccess
        } catch (t: Throwable) {
            Logger.error(TAG, "setCommunicationDevice failed, t:${t}")
            false
        }
    }

    fun switchToBleHeadset(): Boolean {
        Logger.info(TAG, "switchToBleHeadset")
        // Without BLE audio support no lookup is made and the result is false, so
        // switchToBluetooth moves on to SCO.
        val bSuccess = if (VoipAdapterUtil.adapterEnableBleAudio() > 0) {
            val device = getDeviceSelector().findDevice(AudioDeviceHelper.getCommunicationDevices(), AudioDeviceInfo.TYPE_BLE_HEADSET)
            setCommunicationDevice(device)
        } else {
            Logger.error(TAG, "switchToBleHeadset failed, the device does not support BLE")
            false
        }
        if (bSuccess) {
            Logger.info(TAG, "switchToBleHeadset end success")
        } else {
            Logger.error(TAG, "switchToBleHeadset end failed")
        }
        return bSuccess
    }

    fun switchToBluetoothSco(): Boolean {
        Logger.info(TAG, "switchToBluetoothSco")
        // Unlike BLE, SCO has no adapter check; the result depends only on finding an SCO device
        // and the system accepting it.
        val device = getDeviceSelector().findDevice(AudioDeviceHelper.getCommunicationDevices(), AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
        val bSuccess = setCommunicationDevice(device)
        if (bSuccess) {
            Logger.info(TAG, "switchToBluetoothSco end success")
        } else {
            Logger.error(TAG, "switchToBluetoothSco end failed")
        }
        return bSuccess
    }

}
