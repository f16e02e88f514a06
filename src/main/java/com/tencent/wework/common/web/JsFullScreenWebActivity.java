/*
 * Opens a web page full screen. startFullScreenWeb puts the title and URL into the intent extras
 * "extra_web_title" and "extra_web_url" and starts this activity. The activity creates a
 * JsFullScreenWebFragment in initData and shows it in initView with the launching intent. Meeting
 * events are forwarded to EventDispatcher.
 */
package com.tencent.wework.common.web;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.AppLogger;
import unnamed.EventDispatcher;
import unnamed.LayoutIds;
import unnamed.MeetingEvent;

/**
 * 全屏展示网页的Activity
 */
public class JsFullScreenWebActivity extends SuperActivity {
    private static final String TAG = "JsFullScreenWebActivity";

    private JsFullScreenWebFragment mFragment;

    public static void startFullScreenWeb(Context context, String title, String url) {
        AppLogger.info(TAG, "start: ", title, url);
        // A null context falls back to the application context held by WwUtil.
        if (context == null) {
            context = WwUtil.appContext;
        }

        Intent intent = new Intent(context, JsFullScreenWebActivity.class);
        intent.putExtra("extra_web_title", title);
        intent.putExtra("extra_web_url", url);
        WwUtil.startActivity(context, intent);
    }

    @Override
    public void initData(Context context, AttributeSet attrs) {
        super.initData(context, attrs);

        mFragment = new JsFullScreenWebFragment();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setContentView(LayoutIds.jsFullScreenWebActivity);
        return super.initLayout(inflater);
    }

    @Override
    public void initView() {
        // Relies on mFragment having been created in initData. The launching intent, which carries
        // the title and URL extras, is passed along with the fragment.
        changeToFragment(mFragment, getIntent());

        super.initView();
    }

    @Override
    public void onTPFEvent(MeetingEvent event) {
        EventDispatcher.dispatch(this, event);
    }
}
