/*
 * Runs card OCR on the back camera: it opens the camera, fills the framework's platform context,
 * starts the pipeline and feeds it every preview frame. The pipeline's network requests are
 * forwarded to the network helper, and its events are posted to the main thread, where tips are
 * shown and a succeed or failed action finishes the activity and reports to the SDK result
 * listener. openCamera must run before startPreview, which does nothing without an opened camera.
 * closeCamera deinitialises and clears the framework before it releases the camera, and camera
 * errors and user cancellation end with failure codes.
 */
package com.tencent.youtu.sdkkit.ytocrverify;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.tencent.youtu.R;
import com.tencent.youtu.sdkkit.YtSDKKit;
import com.tencent.youtu.sdkkit.uicommon.fragment.BaseFragment;
import com.tencent.youtu.sdkkit.uicommon.sufaceHolder.YtCameraSurfaceHolder;
import com.tencent.youtu.sdkkitframework.common.YtCameraSetting;
import com.tencent.youtu.sdkkitframework.common.YtLogger;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitConfigHelper;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;
import com.tencent.youtu.sdkkitframework.net.YtSDKKitNetHelper;

import java.util.HashMap;

/**
 * Card OCR page: previews the back camera, feeds its frames to the OCR pipeline and reports the
 * pipeline's result, like the liveness page does for faces.
 */
public class OcrDetectFragment extends BaseFragment {
    private static final String TAG = "OcrDetectFragment";

    private SurfaceView mPreview;
    private TextView mTipTv;
    private Camera mOpenedCamera;
    private YtCameraSurfaceHolder mCameraSurfaceHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The surface holder gets this fragment, which supplies openCamera, startPreview and
        // closeCamera.
        mCameraSurfaceHolder = new YtCameraSurfaceHolder(this);
    }

    @Override
    public void setFragmentView() {
        setView(R.layout.yt_ocr_fragment_layout);
        setTitleGone();
        $$(R.id.yt_back_relativelayout);
        mPreview = (SurfaceView) $(R.id.yt_ocr_preview);
        mTipTv = (TextView) $(R.id.yt_ocr_tip_textview);
    }

    @Override
    public void onStart() {
        super.onStart();
        SurfaceHolder holder = mPreview.getHolder();
        // Keeps the screen awake while the preview surface is shown.
        holder.setKeepScreenOn(true);
        // The holder is attached again on each start, using the surface of the inflated preview
        // view.
        mCameraSurfaceHolder.setSurfaceHolder(holder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pipeline processing is resumed and paused together with the fragment.
        YtSDKKitFramework.getInstance().doResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        YtSDKKitFramework.getInstance().doPause();
    }

    @Override
    public void openCamera() {
        try {
            // Camera 0 is used when no camera faces back.
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            mOpenedCamera = Camera.open(cameraId);
            // A non-zero result from the camera setup is thrown so that the catch below reports
            // the camera failure.
            if (YtCameraSetting.initCamera(getActivity().getApplicationContext(), mOpenedCamera, cameraId) != 0) {
                throw new IllegalStateException("camera setting failed");
            }
            // The shared platform context is filled before init, which receives it.
            YtSDKKitFramework.YtSDKPlatformContext platformContext = YtSDKKitFramework.getInstance().getPlatformContext();
            platformContext.currentCamera = mOpenedCamera;
            platformContext.currentCameraId = cameraId;
            platformContext.currentAppContext = getActivity().getApplicationContext();
            // valueOf throws for an unknown mode name, which also ends in the camera failure path.
            YtSDKKitFramework.YtSDKKitFrameworkWorkMode workMode =
                    YtSDKKitFramework.YtSDKKitFrameworkWorkMode.valueOf(YtSDKKit.getInstance().getCurrentWorkMode());
            YtSDKKitFramework.getInstance().init(platformContext,
                    YtSDKKit.getInstance().getSDKConfig(YtSDKKit.getInstance().getCurrentSDKKitWorkMode()),
                    workMode, YtSDKKitConfigHelper.getPipleStateNames(workMode),
                    new YtSDKKitFramework.IYtSDKKitFrameworkEventListener() {
                        @Override
                        public void onNetworkRequestEvent(String requestId, String requestContent,
                                                          HashMap<String, String> headers,
                                                          YtSDKKitFramework.IYtSDKKitNetResponseParser parser) {
                            // Network requests are passed through unchanged, together with the
                            // parser that reads their responses.
                            YtSDKKitNetHelper.getInstance().sendNetworkRequest(requestId, requestContent, headers, parser);
                        }

                        @Override
                        public void onFrameworkEvent(HashMap<String, Object> eventDict) {
                            handleEvents(eventDict);
                        }
                    });
        } catch (Exception e) {
            YtLogger.e(TAG, "open camera failed " + e);
            // Any failure while opening the camera, setting it up or starting the framework
            // reports code 3145730 with the camera error text.
            finishWithFailure(3145730, getString(R.string.msg_cam_error));
        }
    }

    private void handleEvents(final HashMap<String, Object> eventDict) {
        // Framework events are posted to the main looper, so the UI changes below run on the main
        // thread whatever thread delivered them.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object tips = eventDict.get("ui_tips");
                if (tips != null) {
                    // A tip is looked up as a string resource name; when no resource has that
                    // name, its raw text is shown instead.
                    int id = getResources().getIdentifier((String) tips, "string", getActivity().getPackageName());
                    mTipTv.setText(id != 0 ? getString(id) : (String) tips);
                }
                Object action = eventDict.get("process_action");
                // On success the activity is finished first, then the event's message is reported
                // under the key info.
                if ("succeed".equals(action)) {
                    if (getActivity() != null) getActivity().finish();
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("info", eventDict.get("message"));
                    YtSDKKit.getInstance().getSDKKitResultListener().onProcessSucceed(result);
                } else if ("failed".equals(action)) {
                    finishWithFailure((Integer) eventDict.get("error_code"), (String) eventDict.get("message"));
                }
            }
        });
    }

    @Override
    public void startPreview(SurfaceHolder holder) {
        // Does nothing if openCamera failed or the camera is already closed.
        if (mOpenedCamera == null) return;
        try {
            mOpenedCamera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] frame, Camera camera) {
                    // The preview size is read for each frame and passed with the frame data.
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    YtSDKKitFramework.getInstance().updateWithFrameData(frame, size.width, size.height, 1);
                }
            });
            mOpenedCamera.setPreviewDisplay(holder);
            mOpenedCamera.startPreview();
        } catch (Exception e) {
            finishWithFailure(3145730, getString(R.string.msg_cam_error));
        }
    }

    @Override
    public void closeCamera() {
        // The framework is torn down before the camera is released, so it does not keep the
        // released camera.
        YtSDKKitFramework.getInstance().deInit();
        YtSDKKitFramework.clearInstance();
        if (mOpenedCamera != null) {
            try {
                mOpenedCamera.stopPreview();
                // The callback is cleared before release so frames stop reaching the framework;
                // the finally block nulls the field even if release throws.
                mOpenedCamera.setPreviewCallback(null);
                mOpenedCamera.release();
            } catch (Exception e) {
                YtLogger.e(TAG, "close camera failed " + e);
            } finally {
                mOpenedCamera = null;
            }
        }
    }

    @Override
    public void onCancel() {
        // A user cancel reports code 6291457 with the cancel message.
        finishWithFailure(6291457, getString(R.string.msg_user_cancel));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here.
        if (v.getId() == R.id.yt_back_relativelayout) {
            onCancel();
        }
    }

    private void finishWithFailure(int code, String message) {
        // The activity is finished before the failure is reported, and only if the fragment is
        // still attached.
        if (getActivity() != null) getActivity().finish();
        YtSDKKit.getInstance().getSDKKitResultListener().onProcessFailed(code, message);
    }
}
