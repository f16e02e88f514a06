/*
 * Shows safety tips in a short-lived activity that closes itself after three seconds and, from one
 * second on, closes on any touch. Both timers go through DelayedRunner.
 */
package com.tencent.wework.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.tencent.wework.common.utils.WwUtil;

import java.lang.ref.WeakReference;

import unnamed.AppLogger;
import unnamed.DelayedRunner;
import unnamed.SafeTipsManager;

public class WwSafeTipsActivity extends Activity {
    private static final String TAG = "WwSafeTipsActivity";
    private boolean mCanTouchFinish;

    /**
     * Built from WwUtil.context rather than from an activity, which is why FLAG_ACTIVITY_NEW_TASK
     * is added.
     */
    public static Intent createIntent() {
        Intent intent = new Intent(WwUtil.context, WwSafeTipsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafeTipsManager.getInstance().showSafeTips();
        // The three-second task reaches the activity through a WeakReference and does nothing once
        // that reference is cleared.
        DelayedRunner.postDelayed(new FinishActivityTask(this), 3000L);
        DelayedRunner.postDelayed(new Runnable() {
            public void run() {
                WwSafeTipsActivity.setCanTouchFinish(WwSafeTipsActivity.this, true);
            }
        }, 1000L);
    }

    /**
     * Until the one-second timer fires, touches go to default handling instead of closing the
     * activity.
     */
    public boolean onTouchEvent(MotionEvent event) {
        AppLogger.log(4, "WwSafeTipsActivity", "onTouchEvent, event: " + event.getAction() + ", canTouchFinish: " + this.mCanTouchFinish);
        if (this.mCanTouchFinish) {
            finish();
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public class FinishActivityTask implements Runnable {
        public WeakReference<Activity> activityRef;

        public FinishActivityTask(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public void run() {
            Activity activity = this.activityRef.get();
            if (activity != null) {
                activity.finish();
            }

        }
    }

    /**
     * Static setter that the anonymous one-second runnable uses to turn on touch-to-close.
     */
    public static void setCanTouchFinish(WwSafeTipsActivity activity, boolean canTouchFinish) {
        activity.mCanTouchFinish = canTouchFinish;
    }
}
