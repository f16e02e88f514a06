package com.tencent.wework.common.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tencent.wework.R;
import com.tencent.wework.common.utils.WwUtil;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityResultCallback;
import unnamed.ActivityStack;
import unnamed.EventDispatcher;
import unnamed.MeetingEvent;
import unnamed.TpfEventListener;

/**
 * Base of the app's screens. onCreate runs initLayout (which sets or returns the content view),
 * then initData and initView. It tracks itself in ActivityStack, listens to topic events, hands
 * activity results to the registered callbacks and shows a progress dialog on request.
 */
public class SuperActivity extends AppCompatActivity implements TpfEventListener {
    private final CopyOnWriteArrayList<ActivityResultCallback> resultCallbacks = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;
    private Runnable pendingProgress;
    private Runnable progressTimeout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
        View content = initLayout(getLayoutInflater());
        if (content != null && content.getParent() == null) {
            setContentView(content);
        }
        initData(this, Xml.asAttributeSet(Xml.newPullParser()));
        initView();
    }

    /** Sets or builds the content view; returns the view set so far, or null. */
    public View initLayout(LayoutInflater inflater) {
        ViewGroup root = findViewById(android.R.id.content);
        return root != null && root.getChildCount() > 0 ? root.getChildAt(0) : null;
    }

    public void initData(Context context, AttributeSet attrs) {
    }

    public void initView() {
    }

    public void refreshView() {
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        ActivityStack.remove(this);
        super.onDestroy();
    }

    // ---- topic events ----

    @Override
    public void onTPFEvent(String topic, int msgCode, int arg1, int arg2, Object obj) {
    }

    @Override
    public void onTPFEvent(MeetingEvent event) {
        EventDispatcher.dispatch(this, event);
    }

    // ---- fragments ----

    /** Shows the fragment in the fragment container (or the whole content), with the intent's extras as arguments. */
    public void changeToFragment(Fragment fragment, Intent intent) {
        if (fragment == null) {
            return;
        }
        if (intent != null && intent.getExtras() != null && !fragment.isAdded()) {
            fragment.setArguments(new Bundle(intent.getExtras()));
        }
        int container = findViewById(R.id.fragment_container) != null ? R.id.fragment_container : android.R.id.content;
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commitAllowingStateLoss();
    }

    // ---- activity results ----

    public void addActivityCallbacks(ActivityResultCallback callback) {
        if (callback != null) {
            resultCallbacks.addIfAbsent(callback);
        }
    }

    public void removeActivityCallbacks(ActivityResultCallback callback) {
        resultCallbacks.remove(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultCallback callback : resultCallbacks) {
            if (callback.onActivityResult(requestCode, resultCode, data)) {
                break;
            }
        }
    }

    // ---- status bar ----

    /**
     * @param fullScreen   lay the content out under the status bar when TRUE
     * @param color        the status bar colour
     * @param lightBar     dark status bar icons when TRUE
     */
    public void adjustSystemStatusBar(Boolean fullScreen, int color, Boolean lightBar) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = Boolean.TRUE.equals(lightBar) ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (Boolean.TRUE.equals(fullScreen)) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Pads the view by the status bar height, so that its content stays below the bar. */
    public void setIgnoreStatusBar(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), WwUtil.getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    // ---- progress ----

    public void showProgress(String message) {
        showProgress(message, 0, 0);
    }

    public void showProgress(String message, int delayMs) {
        showProgress(message, delayMs, 0);
    }

    /** Shows the dialog after delayMs unless dismissed before, and closes it after timeoutMs (0: never). */
    public void showProgress(final String message, int delayMs, int timeoutMs) {
        dismissProgress();
        pendingProgress = () -> {
            pendingProgress = null;
            if (isFinishing()) {
                return;
            }
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.show();
        };
        handler.postDelayed(pendingProgress, Math.max(delayMs, 0));
        if (timeoutMs > 0) {
            progressTimeout = this::dismissProgress;
            handler.postDelayed(progressTimeout, (long) Math.max(delayMs, 0) + timeoutMs);
        }
    }

    public void dismissProgress() {
        if (pendingProgress != null) {
            handler.removeCallbacks(pendingProgress);
            pendingProgress = null;
        }
        if (progressTimeout != null) {
            handler.removeCallbacks(progressTimeout);
            progressTimeout = null;
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
