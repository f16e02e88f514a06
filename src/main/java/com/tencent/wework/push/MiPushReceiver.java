/*
 * Receives Xiaomi push SDK callbacks and logs each one. Message callbacks forward the content and
 * notify id to PushMessageHelper.handleMessage, with a third argument that tells the kinds apart:
 * 0 for arrival, 1 for click and 2 for pass-through. Register results can store a registration id,
 * and other command results are only logged.
 */
package com.tencent.wework.push;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import unnamed.AppLogger;
import unnamed.PushMessageHelper;

public class MiPushReceiver extends PushMessageReceiver {

	@Override
	public void onNotificationMessageArrived(Context context, MiPushMessage message) {
		AppLogger.log(Log.INFO, "MiPushReceiver", "onNotificationMessageArrived, message: " + message);
		PushMessageHelper.handleMessage(message.getContent(), message.getNotifyId(), 0);
	}

	@Override
	public void onNotificationMessageClicked(Context context, MiPushMessage message) {
		AppLogger.log(Log.INFO, "MiPushReceiver", "onNotificationMessageClicked, message: " + message);
		PushMessageHelper.handleMessage(message.getContent(), message.getNotifyId(), 1);
	}

	@Override
	public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
		AppLogger.log(Log.INFO, "MiPushReceiver", "onReceivePassThroughMessage, message: " + message);
		PushMessageHelper.handleMessage(message.getContent(), message.getNotifyId(), 2);
	}

	@Override
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		AppLogger.log(Log.INFO, "MiPushReceiver", "onReceiveRegisterResult, message: " + message);
		// A registration id is stored only when the command is "register" and the result code is
		// zero, so failed or other commands change nothing.
		if ("register".equals(message.getCommand()) && message.getResultCode() == 0L) {
			final List<String> arguments = message.getCommandArguments();
			// A null or empty argument list is skipped, because the id is taken from the first
			// argument.
			if (null != arguments && arguments.size() > 0) {
				PushMessageHelper.saveRegId(arguments.get(0));
			}
		}
	}

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		AppLogger.log(Log.INFO, "MiPushReceiver", "onCommandResult, message: " + message);
	}
}
