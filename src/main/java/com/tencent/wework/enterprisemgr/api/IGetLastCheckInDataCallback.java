/*
 * Receives one WwAttendance.CheckinData result through its single callback method.
 */
package com.tencent.wework.enterprisemgr.api;

import com.tencent.wework.foundation.model.pb.WwAttendance;

public interface IGetLastCheckInDataCallback {
    void callback(WwAttendance.CheckinData checkinData);
}
