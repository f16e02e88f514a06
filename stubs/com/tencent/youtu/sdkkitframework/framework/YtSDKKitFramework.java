// Stand-in for the Youtu SDK kit framework (liveness and OCR pipelines over the camera and the
// maker's native engines, which cannot be had): it creates the pipeline states that this build
// holds, forwards frames and trigger events to them, and their events to the app's listener.
// No detection runs.
package com.tencent.youtu.sdkkitframework.framework;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.hardware.Camera;

import com.tencent.youtu.sdkkitframework.common.YtLogger;
import com.tencent.youtu.ytagreflectlivecheck.ui.YTReflectLayout;

import org.json.JSONObject;

import java.util.HashMap;

public class YtSDKKitFramework {
    private static final String TAG = "YtSDKKitFramework";
    private static YtSDKKitFramework sInstance;

    public enum YtSDKKitFrameworkWorkMode {
        YT_FW_SILENT_TYPE, YT_FW_ACTION_TYPE, YT_FW_REFLECT_TYPE, YT_FW_LIPREAD_TYPE, YT_FW_OCR_TYPE
    }

    public enum YtFrameworkFireEventType {
        YT_EVENT_TRIGGER_BEGIN_LIVENESS, YT_EVENT_TRIGGER_CANCEL_LIVENESS
    }

    public interface IYtSDKKitNetResponseParser {
        void onNetworkResponseEvent(HashMap<String, String> data, Exception e);
    }

    public interface IYtSDKKitFrameworkEventListener {
        void onNetworkRequestEvent(String requestId, String requestContent,
                                   HashMap<String, String> headers, IYtSDKKitNetResponseParser parser);

        void onFrameworkEvent(HashMap<String, Object> eventDict);
    }

    public interface IYTReflectListener {
        void onReflectEvent(ColorMatrixColorFilter colorMatrixColorFilter, float brightness);

        float onGetAppBrightness();

        void onReflectStart(long timestamp);
    }

    public interface IYTBaseFunctionListener {
        HashMap<String, Integer> getFrameResult(Object pb);

        byte[] getVoiceData();

        String base64Encode(byte[] originData, int originOffset);

        void detectActionDone(int detectAction);
    }

    public static class YtSDKPlatformContext {
        public Camera currentCamera;
        public int currentCameraId;
        public int currentRotateState;
        public YTReflectLayout reflectLayout;
        public IYTReflectListener reflectListener;
        public IYTBaseFunctionListener baseFunctionListener;
        public Context currentAppContext;
    }

    private final YtSDKPlatformContext platformContext = new YtSDKPlatformContext();
    private YtSDKKitFrameworkWorkMode workMode;
    private boolean paused;
    private boolean running;

    public static synchronized YtSDKKitFramework getInstance() {
        if (sInstance == null) {
            sInstance = new YtSDKKitFramework();
        }
        return sInstance;
    }

    public static synchronized void clearInstance() {
        sInstance = null;
    }

    public YtSDKPlatformContext getPlatformContext() {
        return platformContext;
    }

    public YtSDKKitFrameworkWorkMode getWorkMode() {
        return workMode;
    }

    public boolean isRunning() {
        return running && !paused;
    }

    /** Returns 0, or -1 when a state class cannot be created. */
    public int init(YtSDKPlatformContext context, JSONObject sdkConfig, YtSDKKitFrameworkWorkMode mode,
                    String[] stateNames, IYtSDKKitFrameworkEventListener listener) {
        workMode = mode;
        YtFSM fsm = YtFSM.getInstance();
        fsm.clear();
        fsm.setEventListener(listener);
        for (String name : stateNames) {
            try {
                YtFSMBaseState state = (YtFSMBaseState) Class.forName(name).newInstance();
                String shortName = name.substring(name.lastIndexOf('.') + 1);
                state.loadStateWith(shortName, sdkConfig);
                fsm.registerState(shortName, state);
            } catch (Exception e) {
                YtLogger.e(TAG, "cannot create state " + name + ": " + e);
                return -1;
            }
        }
        running = true;
        return 0;
    }

    public void updateWithFrameData(byte[] data, int width, int height, int format) {
        if (!isRunning()) return;
        for (YtFSMBaseState state : YtFSM.getInstance().getStates()) {
            state.update(data, width, height, format);
        }
    }

    public void fireEvent(YtFrameworkFireEventType type, Object data) {
        for (YtFSMBaseState state : YtFSM.getInstance().getStates()) {
            state.handleEvent(type, data);
        }
    }

    public void doPause() {
        paused = true;
    }

    public void doResume() {
        paused = false;
    }

    public void reset() {
        for (YtFSMBaseState state : YtFSM.getInstance().getStates()) {
            state.exit();
        }
    }

    public void deInit() {
        running = false;
        YtFSM.getInstance().clear();
    }
}
