/*
 * Inflates a layout, then calls bindView, which finds the top bar and title and adds a new
 * X5WebView to the container. It then calls initView, which reads the arguments. The order is
 * required: initView uses mTitleView and mWebView, which bindView assigns, so an override of
 * bindView that skips super leaves them null. getWebView returns null before onCreateView.
 */
package com.tencent.wework.common.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.wework.R;
import com.tencent.wework.common.web.jswebkit.X5WebView;

import unnamed.TpfEventListener;

/**
 * A web page with a top bar: the page of the argument extra_web_url, titled extra_web_title.
 * Subclasses find their views in bindView and set them up in initView.
 */
public class JsWebFragment extends Fragment implements TpfEventListener {
    public static final String EXTRA_WEB_TITLE = "extra_web_title";
    public static final String EXTRA_WEB_URL = "extra_web_url";

    protected View mRootView;
    protected View mTopBar;
    protected TextView mTitleView;
    protected X5WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.js_web_fragment, container, false);
        bindView();
        initView();
        return mRootView;
    }

    public void bindView() {
        mTopBar = mRootView.findViewById(R.id.web_top_bar);
        mTitleView = mRootView.findViewById(R.id.web_title);
        // A fresh web view is created on each onCreateView and fills its container in both
        // directions.
        mWebView = new X5WebView(requireContext());
        ((ViewGroup) mRootView.findViewById(R.id.web_container)).addView(mWebView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void initView() {
        Bundle args = getArguments();
        String title = args == null ? null : args.getString(EXTRA_WEB_TITLE);
        String url = args == null ? null : args.getString(EXTRA_WEB_URL);
        mTitleView.setText(title);
        // A missing bundle or an empty url leaves the page blank, but the title is still set; a
        // null title shows as empty text.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    public X5WebView getWebView() {
        return mWebView;
    }

    @Override
    public void onTPFEvent(String topic, int msgCode, int arg1, int arg2, Object obj) {
    }

    /** Closes the screen that shows the page. */
    public void finish() {
        // getActivity returns null once the fragment is detached, and finish then does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
