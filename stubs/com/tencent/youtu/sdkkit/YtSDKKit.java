// Stand-in for the Youtu SDK kit entry point: the host sets the work mode, its configs and the
// result listener; the verification screens read them.
package com.tencent.youtu.sdkkit;

import org.json.JSONObject;

import java.util.HashMap;

public class YtSDKKit {
    public enum YtSDKKitWorkMode {
        YT_SDK_WM_SILENT("YT_FW_SILENT_TYPE"),
        YT_SDK_WM_ACTION("YT_FW_ACTION_TYPE"),
        YT_SDK_WM_REFLECT("YT_FW_REFLECT_TYPE"),
        YT_SDK_WM_LIP_READ("YT_FW_LIPREAD_TYPE"),
        YT_SDK_WM_OCR("YT_FW_OCR_TYPE");

        /** The framework work mode (YtSDKKitFramework.YtSDKKitFrameworkWorkMode) it runs. */
        final String frameworkMode;

        YtSDKKitWorkMode(String frameworkMode) {
            this.frameworkMode = frameworkMode;
        }
    }

    public interface IYtSDKKitResultListener {
        void onProcessSucceed(HashMap<String, Object> result);

        void onProcessFailed(int errorCode, String message);
    }

    private static final YtSDKKit sInstance = new YtSDKKit();
    private YtSDKKitWorkMode workMode = YtSDKKitWorkMode.YT_SDK_WM_SILENT;
    private JSONObject sdkConfig = new JSONObject();
    private JSONObject uiConfig = new JSONObject();
    private IYtSDKKitResultListener resultListener;

    public static YtSDKKit getInstance() {
        return sInstance;
    }

    public void init(YtSDKKitWorkMode mode, JSONObject sdkConfig, JSONObject uiConfig,
                     IYtSDKKitResultListener listener) {
        this.workMode = mode;
        this.sdkConfig = sdkConfig != null ? sdkConfig : new JSONObject();
        this.uiConfig = uiConfig != null ? uiConfig : new JSONObject();
        this.resultListener = listener;
    }

    /** The config given for mode, or an empty one for any other mode. */
    public JSONObject getSDKConfig(YtSDKKitWorkMode mode) {
        return mode == workMode ? sdkConfig : new JSONObject();
    }

    public JSONObject getUIConfig(YtSDKKitWorkMode mode) {
        return mode == workMode ? uiConfig : new JSONObject();
    }

    public YtSDKKitWorkMode getCurrentSDKKitWorkMode() {
        return workMode;
    }

    public String getCurrentWorkMode() {
        return workMode.frameworkMode;
    }

    public IYtSDKKitResultListener getSDKKitResultListener() {
        return resultListener;
    }
}
