/*
 * Activity that, on its first resume, reads launch-intent extras, records the conversation with
 * ActivityTracker and opens the app from the decoded app detail or from the separate fields. On
 * later resumes it finishes once the tracker counts fewer than two activities in its task. It
 * registers with the tracker and event center in onCreate and undoes the tracker registration in
 * finish. Activity starts are wrapped in a scale-up animation from the tracker's current view when
 * there is one.
 */
package com.tencent.wework.drawer.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.setting.api.AppItemData;

import unnamed.ActivityTracker;
import unnamed.EventDispatcher;
import unnamed.Logger3;
import unnamed.MeetingEvent;
import unnamed.NoticeSettings;

public class DrawerBottom extends SuperActivity {

    /**
     * Intent extra keys read by readIntentExtras; the app detail extra holds a serialized
     * WSNewCorpAppDetail.
     */
    public static final String EXTRA_KEY_REPORT_ID = "EXTRA_KEY_REPORT_ID";
    public static final String EXTRA_KEY_CONVERSATION_ID = "EXTRA_KEY_CONVERSATION_ID";
    public static final String EXTRA_KEY_BUSINESS_ID = "EXTRA_KEY_BUSINESS_ID";
    public static final String EXTRA_KEY_BUSINESS_URL = "EXTRA_KEY_BUSINESS_URL";
    public static final String EXTRA_KEY_CONTENT_URL = "EXTRA_KEY_CONTENT_URL";
    public static final String EXTRA_KEY_OPEN_ID = "EXTRA_KEY_OPEN_ID";
    public static final String EXTRA_KEY_APP_DETAIL_DATA = "EXTRA_KEY_APP_DETAIL_DATA";

    private static final String TAG = "DrawerBottom";
    /**
     * Empty, so the event-center registration in onCreate names no topics.
     */
    private static final String[] TOPICS = new String[]{};

    private long mReportId;
    private long mConversationId;
    private int mBusinessId;
    private String mBusinessUrl;
    private String mContentUrl;
    private long mOpenId;
    /**
     * Captured in onCreate and read on the first onResume only.
     */
    private Intent mLaunchIntent = null;
    /**
     * Selects the onResume branch: false means the extras still need reading, true means the app
     * was already opened.
     */
    private boolean mIsStartApp = false;
    private WwOpenapi.WSNewCorpAppDetail mAppDetail;

    public final void readIntentExtras(Intent intent) {
        // A null intent skips every extra and the tracker's setConversation call; openApp then
        // runs with the fields still at their defaults.
        if (intent == null) {
            openApp();
            return;
        }
        // Missing numeric extras read as 0 and missing string extras as null.
        mReportId = intent.getLongExtra(EXTRA_KEY_REPORT_ID, 0);
        mConversationId = intent.getLongExtra(EXTRA_KEY_CONVERSATION_ID, 0);
        mBusinessId = intent.getIntExtra(EXTRA_KEY_BUSINESS_ID, 0);
        mBusinessUrl = intent.getStringExtra(EXTRA_KEY_BUSINESS_URL);
        mContentUrl = intent.getStringExtra(EXTRA_KEY_CONTENT_URL);
        mOpenId = intent.getLongExtra(EXTRA_KEY_OPEN_ID, 0);

        byte[] data = intent.getByteArrayExtra(EXTRA_KEY_APP_DETAIL_DATA);
        if (data != null) {
            try {
                // On a parse failure the warning is logged and mAppDetail keeps its earlier value,
                // which is null on first launch.
                mAppDetail = WwOpenapi.WSNewCorpAppDetail.parseFrom(data);
            } catch (Exception e) {
                Logger3.warn(TAG, e.getMessage());
            }
        }

        // The conversation is recorded against this task before the app is opened.
        ActivityTracker.instance.setConversation(getTaskId(), mConversationId);
        openApp();
    }

    public final void openApp() {
        // A decoded app detail takes precedence over the separate business fields.
        if (mAppDetail != null) {
            NoticeSettings.getInstance().transform(mAppDetail);
        } else {
            AppItemData sepc = new AppItemData();
            sepc.bussinessId = mBusinessId;
            sepc.h5 = mBusinessUrl;
            sepc.contentUri = mContentUrl;
            sepc.openId = mOpenId;
        }

        // Set in both branches, so the next onResume goes to the finish check instead of reading
        // the extras again.
        mIsStartApp = true;
    }

    @Override
    public void finish() {
        // Removes this activity's class, registration and task entry from the tracker before
        // finishing.
        ActivityTracker tracker = ActivityTracker.instance;
        tracker.removeActivity(this.getClass());
        tracker.unregister(this);
        tracker.clearTask(getTaskId());
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLaunchIntent = getIntent();
        ActivityTracker.instance.register(getClass(), getTaskId());

        WwUtil.getEventCenter().register(this, TOPICS);

        // Reset so that the first onResume reads the launch extras.
        mIsStartApp = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.instance.onResumed(getTaskId());

        if (!mIsStartApp) {
            readIntentExtras(mLaunchIntent);
        } else {
            // On later resumes the activity finishes when the tracker's count for this task is
            // below 2, for example 1.
            if (ActivityTracker.countActivities(DrawerBottom.this, getTaskId()) < 2) {
                finish();
            }
        }
    }

    @Override
    public void onTPFEvent(MeetingEvent event) {
        // Meeting events go to EventDispatcher with this activity as the target.
        EventDispatcher.dispatch(this, event);
    }

    @Override
    public void onTPFEvent(String topic, int module, int actType, int errCode, Object data) {
        super.onTPFEvent(topic, module, actType, errCode, data);
    }

    @Override
    public void startActivity(Intent intent) {
        // When the tracker has a current view, the new activity scales up from that view's full
        // bounds (0, 0, width, height); otherwise it starts with no options.
        View view = ActivityTracker.instance.getCurrentView();
        if(view != null) {
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
            Logger3.info(TAG, "startActivity with optionsCompat");
            super.startActivity(intent, compat.toBundle());
        } else {
            super.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Same scale-up handling as startActivity, keeping the request code.
        View view = ActivityTracker.instance.getCurrentView();
        if(view != null) {
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
            Logger3.info(TAG, "startActivity with optionsCompat");
            super.startActivityForResult(intent, requestCode, compat.toBundle());
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }
}
