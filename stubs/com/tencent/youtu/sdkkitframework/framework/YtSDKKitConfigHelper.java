// Stand-in for the Youtu SDK kit configuration helper: the pipeline of each work mode (the state
// classes this build holds) and typed config reads.
package com.tencent.youtu.sdkkitframework.framework;

import com.tencent.youtu.sdkkitframework.common.YtLogger;

import org.json.JSONObject;

public class YtSDKKitConfigHelper {
    public static String[] getPipleStateNames(YtSDKKitFramework.YtSDKKitFrameworkWorkMode mode) {
        if (mode == YtSDKKitFramework.YtSDKKitFrameworkWorkMode.YT_FW_OCR_TYPE) {
            return new String[]{"com.tencent.youtu.sdkkitframework.viid.NetOcrReqResultState"};
        }
        return new String[0];
    }

    /** Null when the key is absent; a missing required key is logged. */
    public static String getConfigStringBy(JSONObject config, String key, boolean required) {
        if (config != null && config.has(key)) {
            return config.optString(key);
        }
        if (required) {
            YtLogger.e("YtSDKKitConfigHelper", "missing config " + key);
        }
        return null;
    }
}
