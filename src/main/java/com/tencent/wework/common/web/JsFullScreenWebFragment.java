/*
 * Extends the web fragment with a top bar that holds a close button and an extra button. bindView
 * looks up both buttons after the base binding, initView then wires them through initTopBar, and a
 * click on the close button finishes the page.
 */
package com.tencent.wework.common.web;

import android.view.View;

import unnamed.EventDispatcher;
import unnamed.MeetingEvent;
import unnamed.ViewIds;
import unnamed.ViewUtil;

/**
 * 全屏网页Fragment，点击关闭按钮时结束页面
 */
public class JsFullScreenWebFragment extends JsWebFragment implements View.OnClickListener {
    public View closeButton;
    public View extraButton;

    @Override
    public void bindView() {
        super.bindView();

        closeButton = mRootView.findViewById(ViewIds.closeButton);
        extraButton = mRootView.findViewById(ViewIds.extraButton);
    }

    public final void initTopBar() {
        ViewUtil.setUpTopBar(mTopBar);
        closeButton.setOnClickListener(this);
        extraButton.setOnClickListener(this);

        ViewUtil.setUpButton(closeButton);
        ViewUtil.setUpButton(extraButton);
    }

    @Override
    public void initView() {
        super.initView();

        // initTopBar needs the buttons that bindView has already found, so it runs after
        // super.initView.
        initTopBar();
    }

    @Override
    public void onTPFEvent(MeetingEvent event) {
        EventDispatcher.dispatch(this, event);
    }

    @Override
    public void onClick(View v) {
        // Only the close button's id ends the page; clicks from any other view, including the
        // extra button, are ignored here.
        if (v.getId() == ViewIds.closeButton) {
            finish();
        }
    }
}
