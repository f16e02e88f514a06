/*
 * Short-lived started service: each start reads one notification id from the NOTIFY_ID_EXTRA
 * extra, clears that notification and then stops itself. onBind returns null, so clients cannot
 * bind to it.
 */
package com.tencent.wework.common.model;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.Logger2;
import unnamed.PendingIntentHelper;

/**
 * Removes a notification by briefly putting this service in the foreground
 * with the notification id and then leaving the foreground state.
 */
public class RemoveNotificationService extends Service {

	public static final String NOTIFY_ID_EXTRA = "NOTIFYID";

	@Override
	public void onCreate() {
		super.onCreate();
		Logger2.log("RemoveNotificationService", "RemoveNotificationService onCreate");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Without an intent or the extra, the id falls back to Integer.MAX_VALUE, so that id is
		// cleared instead of the work being skipped.
		int notifyid = Integer.MAX_VALUE; 
		if (intent!=null) {
			notifyid = intent.getIntExtra(NOTIFY_ID_EXTRA, Integer.MAX_VALUE);
		}
		Logger2.log("RemoveNotificationService", 
				"RemoveNotificationService onStart notifyid", notifyid, "startid", startId);
		
		
		try {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(WwUtil.appContext);
			builder.setContentIntent(PendingIntentHelper.create(this, 0, new Intent(), 0));
			// Posting under the same id replaces any notification shown there, and
			// stopForeground(true) then removes it. Any exception is logged and swallowed, so
			// stopSelf still runs.
			startForeground(notifyid, builder.build());
			stopForeground(true);
		} catch (Exception e) {
			Logger2.logError("RemoveNotificationService", "RemoveNotificationService onStart", e);
		}
		
		stopSelf();
		
		// START_NOT_STICKY tells the system not to recreate the service after it is killed unless
		// start requests are still pending.
		return START_NOT_STICKY;
	}
}
