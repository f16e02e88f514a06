/*
 * Hosts the face liveness verification screen. After setting the shared container layout, it asks
 * for permission on Android M and later, or builds the UI at once on older versions. updateUI
 * reuses a fragment already in the container or adds a new FaceLivenessVerifyFragment. Back
 * presses are then forwarded to that fragment's onCancel.
 */
package com.tencent.youtu.sdkkit.ytlivenessverify;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.tencent.youtu.R;
import com.tencent.youtu.sdkkit.uicommon.activity.BaseActivity;
import com.tencent.youtu.sdkkit.uicommon.fragment.BaseFragment;

public class FaceLivenessVerifyActivity extends BaseActivity {
    private static final String TAG = "FaceLivenessVerifyActivity";
    private BaseFragment mFragment;
    private final static int FACE_PERMISSION_QUEST_CAMERA = 1024;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Relies on updateUI having already set mFragment.
        mFragment.onCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yt_base_activity_layout);
        int sdkVersion = Build.VERSION.SDK_INT;
        if(sdkVersion>= Build.VERSION_CODES.M) {
            new StringBuilder().append("begin askForPermission the sdk version is").append(sdkVersion);
            askForPermission();
        } else {
            new StringBuilder().append("no need to askForPermission the sdk version is").append(sdkVersion);
            updateUI();
        }

    }

    @Override
    public void updateUI() {
        BaseFragment restored = (BaseFragment) getFragmentManager().findFragmentById(R.id.yt_fragment_container);
        // A fragment the framework restored after recreation is kept, so a second one is never
        // added to the container.
        if (restored != null) {
            mFragment = restored;
            return;
        }
        mFragment = new FaceLivenessVerifyFragment();
        getFragmentManager().beginTransaction().add(R.id.yt_fragment_container, mFragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key, consuming it instead of passing it to the default Activity
        // key handling; back only notifies the fragment here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mFragment.onCancel();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
