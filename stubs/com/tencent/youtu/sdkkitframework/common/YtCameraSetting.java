// Stand-in for the Youtu SDK kit camera setup over android.hardware.Camera: the rotation that
// makes the preview upright, and preview size and orientation.
package com.tencent.youtu.sdkkitframework.common;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.List;

public class YtCameraSetting {
    private static final int PREVIEW_WIDTH = 640;
    private static final int PREVIEW_HEIGHT = 480;

    public static int getRotate(Context context, int cameraId, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = displayDegrees(context);
        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** Returns 0 when the camera took the settings, -1 otherwise. */
    public static int initCamera(Context context, Camera camera, int cameraId) {
        try {
            Camera.Parameters params = camera.getParameters();
            List<Camera.Size> sizes = params.getSupportedPreviewSizes();
            Camera.Size best = null;
            if (sizes != null) {
                for (Camera.Size s : sizes) {
                    if (best == null || Math.abs(s.width - PREVIEW_WIDTH) + Math.abs(s.height - PREVIEW_HEIGHT)
                            < Math.abs(best.width - PREVIEW_WIDTH) + Math.abs(best.height - PREVIEW_HEIGHT)) {
                        best = s;
                    }
                }
            }
            if (best != null) {
                params.setPreviewSize(best.width, best.height);
            }
            camera.setParameters(params);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            camera.setDisplayOrientation(getRotate(context, cameraId, info.facing));
            return 0;
        } catch (RuntimeException e) {
            YtLogger.e("YtCameraSetting", "initCamera failed " + e);
            return -1;
        }
    }

    private static int displayDegrees(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return 270;
            default: return 0;
        }
    }
}
