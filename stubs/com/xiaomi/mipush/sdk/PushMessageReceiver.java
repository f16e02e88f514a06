// Stand-in for the Xiaomi MiPush SDK's PushMessageReceiver: the app's receiver of MiPush
// deliveries. The SDK's broadcast carries EXTRA_TYPE (one of the TYPE_ values) and EXTRA_MESSAGE, a
// MiPushMessage or, for commands, a MiPushCommandMessage; onReceive hands it to the callback.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "mipush_type";
    public static final String EXTRA_MESSAGE = "mipush_message";
    public static final int TYPE_ARRIVED = 0;
    public static final int TYPE_CLICKED = 1;
    public static final int TYPE_PASS_THROUGH = 2;
    public static final int TYPE_REGISTER_RESULT = 3;
    public static final int TYPE_COMMAND_RESULT = 4;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        switch (intent.getIntExtra(EXTRA_TYPE, -1)) {
            case TYPE_ARRIVED:
                onNotificationMessageArrived(context, (MiPushMessage) message);
                break;
            case TYPE_CLICKED:
                onNotificationMessageClicked(context, (MiPushMessage) message);
                break;
            case TYPE_PASS_THROUGH:
                onReceivePassThroughMessage(context, (MiPushMessage) message);
                break;
            case TYPE_REGISTER_RESULT:
                onReceiveRegisterResult(context, (MiPushCommandMessage) message);
                break;
            case TYPE_COMMAND_RESULT:
                onCommandResult(context, (MiPushCommandMessage) message);
                break;
            default:
                break;
        }
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
