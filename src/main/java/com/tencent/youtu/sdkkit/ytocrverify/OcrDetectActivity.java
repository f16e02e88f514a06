/*
 * Hosts the OCR detection screen. After setting the shared container layout, it asks for
 * permission on Android M and later, or builds the UI at once on older versions. updateUI reuses a
 * fragment already in the container or adds a new OcrDetectFragment. A back press runs the normal
 * handling before telling that fragment to cancel.
 */
package com.tencent.youtu.sdkkit.ytocrverify;

import android.os.Build;
import android.os.Bundle;

import com.tencent.youtu.R;
import com.tencent.youtu.sdkkit.uicommon.activity.BaseActivity;
import com.tencent.youtu.sdkkit.uicommon.fragment.BaseFragment;

public class OcrDetectActivity extends BaseActivity {
    private static final String TAG = "OcrDetectActivity";
    private BaseFragment mFragment;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        // A fragment restored by the framework after recreation is kept rather than adding a
        // duplicate to the container.
        if (restored != null) {
            mFragment = restored;
            return;
        }
        mFragment = new OcrDetectFragment();
        getFragmentManager().beginTransaction().add(R.id.yt_fragment_container, mFragment).commit();
    }
}
