/*
 * Declares the emergency notification message as an empty NanoMessage subclass.
 */
package com.tencent.weworklocal.foundation.model.pb;

import com.tencent.wework.foundation.model.pb.NanoMessage;

/** Messages of emergency notifications. */
public interface WwEmergency {
    final class EmergencyMsg extends NanoMessage {
    }
}
