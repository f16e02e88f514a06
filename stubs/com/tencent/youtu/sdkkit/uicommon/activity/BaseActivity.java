// Stand-in for the Youtu SDK kit base screen: asks for the camera permission and shows the page
// (updateUI) once it is granted; a refusal closes the screen.
package com.tencent.youtu.sdkkit.uicommon.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public abstract class BaseActivity extends Activity {
    private static final int REQUEST_CAMERA = 1024;

    public abstract void updateUI();

    public void askForPermission() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            updateUI();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateUI();
        } else {
            finish();
        }
    }
}
