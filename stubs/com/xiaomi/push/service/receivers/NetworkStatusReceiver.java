// Stand-in for the Xiaomi MiPush SDK's NetworkStatusReceiver, which reconnects the SDK's push
// channel when the network comes back; without Xiaomi's server there is no channel to reconnect.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
