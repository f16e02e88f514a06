package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import unnamed.HardwareUser;

/** Messages of the meeting-room device picker. */
public interface FlutterHardware {
    /** Opens the device list: type 1 shows a meeting's devices, 2 picks devices for a new one. */
    final class DeviceListRouterReq extends NanoMessage {
        @Tag(1) public int type;
        @Tag(2) public boolean alwaysShowBotoomBar;
        @Tag(3) public HardwareUser[] selectedDevices;
        @Tag(4) public byte[] meetingAppoint;
        /** Devices shown but not selectable (already in the meeting). */
        @Tag(5) public HardwareUser[] unSelectableDevices;
    }

    /** The devices the user picked. */
    final class SelectDeviceRsp extends NanoMessage {
        @Tag(1) public HardwareUser[] selectedDevices;

        public static SelectDeviceRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SelectDeviceRsp(), data);
        }
    }
}
