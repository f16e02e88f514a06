package com.tencent.wework.foundation.notification;

import com.tencent.wework.foundation.api.notification.IWeworkNotificationListener;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

/** A listener for the notifications of the native core (handle type 14). */
public class WeworkNotificationListener extends NativeHandleHolder implements IWeworkNotificationListener {
}
