/*
 * A state machine step that sends captured video to a recognition service and turns the reply into
 * a final UI event. loadStateWith reads credentials, JPEG quality, and the endpoint and options
 * for the configured ocrtype. enter announces a network request, then onRequestOcrViidResult
 * builds a JSON body from the video bytes and timestamps stored by the OCR VIID state. sendRequest
 * attaches the options, signs the request and posts it. handleResponse maps errorcode 0 to a
 * succeeded process_finished event, and a transport error, a nonzero errorcode or a parse failure
 * to a failed one.
 */
package com.tencent.youtu.sdkkitframework.viid;

import android.util.Base64;

import com.tencent.youtu.sdkkitframework.common.CommonUtils;
import com.tencent.youtu.sdkkitframework.common.YtLogger;
import com.tencent.youtu.sdkkitframework.framework.YtFSM;
import com.tencent.youtu.sdkkitframework.framework.YtFSMBaseState;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitCommon;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitConfigHelper;
import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetOcrReqResultState extends YtFSMBaseState {
    private static final String TAG = "NetOcrReqResultState";

    private String resultUrl;
    private String ocrtype;
    private String appId;
    private String secretId;
    private String secretKey;
    private String userId;
    private int jpegQuality;

    /**
     * Extra request fields from the ocrtype's request_options, or null when that key is absent;
     * sendRequest either nests them in the body or merges them into it.
     */
    private JSONObject requestOptions = null;

    public NetOcrReqResultState() {
        userId = "";
    }

    @Override
    public void loadStateWith(String stateName, JSONObject config) {
        super.loadStateWith(stateName, config);

        try {
            // A required credential that comes back null ends loading silently and leaves the
            // later fields, resultUrl included, unset.
            appId = YtSDKKitConfigHelper.getConfigStringBy(config, "app_id", true);
            if (appId == null) return;

            secretKey = YtSDKKitConfigHelper.getConfigStringBy(config, "secret_key", true);
            if (secretKey == null) return;

            secretId = YtSDKKitConfigHelper.getConfigStringBy(config, "secret_id", true);
            if (secretId == null) return;

            userId = YtSDKKitConfigHelper.getConfigStringBy(config, "user_id", false);

            if (config.has("jpeg_quality")) {
                jpegQuality = config.getInt("jpeg_quality");
                // Clamped to 50..99, so 30 becomes 50 and 120 becomes 99; defaults to 80 when
                // absent.
                jpegQuality = Math.min(Math.max(jpegQuality, 50), 99);
            } else {
                jpegQuality = 80;
            }

            // ocrtype names a sibling config object that holds result_api_url and optional
            // request_options; a missing ocrtype or url throws JSONException.
            ocrtype = config.getString("ocrtype");
            resultUrl = config.getJSONObject(ocrtype).getString("result_api_url");

            requestOptions = config.getJSONObject(ocrtype).optJSONObject("request_options");

        } catch (JSONException e) {
            // A JSON error during loading is not rethrown; it posts a failed process_finished
            // event with code 3145729.
            YtLogger.e(TAG, e.getMessage());
            YtFSM.getInstance().sendFSMEvent(new HashMap<String, Object>() {{
                put("ui_action", "process_finished");
                put("ui_tips", "rst_failed");
                put("process_action", "failed");
                put("error_code", 3145729);
                put("message", CommonUtils.makeMessageJson(3145729, e.getMessage(), ""));
            }});
        }
    }

    @Override
    public void enterFirst() {
    }

    @Override
    public void enter() {
        // The network_request UI action goes out before the request starts; the response arrives
        // later through the network callback.
        super.enter();
        YtFSM.getInstance().sendFSMEvent(new HashMap<String, Object>() {{
            put("ui_action", "network_request");
        }});
        onRequestOcrViidResult();
    }

    @Override
    public void exit() {
        super.exit();
    }

    private void onRequestOcrViidResult() {
        final JSONObject jsonObject = new JSONObject();
        // Looks up the OCR VIID state through the state machine by its class-derived name to read
        // the data it stored.
        YtFSMBaseState state = YtFSM.getInstance().getStateByName(YtSDKKitCommon.StateNameHelper.classNameOfState(YtSDKKitCommon.StateNameHelper.StateClassName.OCR_VIID_STATE));
        try {
            // Any failure below, such as a missing state, absent video or a timestamp not stored
            // as a Long, is logged, and the request is still sent with the fields already put.
            byte[] imageData = (byte[]) state.getStateDataBy("video_data");
            byte[] imageDataBase64 = Base64.encode(imageData, Base64.NO_WRAP);
            jsonObject.put("app_id", appId);
            jsonObject.put("session_id", UUID.randomUUID().toString());
            jsonObject.put("image", new String(imageDataBase64));

            JSONArray videoTimeStamps = new JSONArray();
            long orthTs = ((long)state.getStateDataBy("orth_ts"));
            long recStartTs = ((long)state.getStateDataBy("rec_start_ts"));
            long recStartExpTs = ((long)state.getStateDataBy("rec_start_expose_ts"));
            long recEndTs = ((long)state.getStateDataBy("rec_end_ts"));
            // Offsets from recording start, the first being 0; for example, orth_ts 1500 with
            // rec_start_ts 1000 gives 500.
            videoTimeStamps.put(0);
            videoTimeStamps.put(orthTs - recStartTs);
            videoTimeStamps.put(recStartExpTs - recStartTs);
            videoTimeStamps.put(recEndTs - recStartTs);
        } catch (Exception e) {
            YtLogger.e(TAG, "Compose content failed:" + e.getLocalizedMessage());
        }
        // Sends with the options nested under an options key rather than merged.
        sendRequest(jsonObject, false);
    }

    /**
     * When flat is true, each request_options key is copied to the top level of the body, and a
     * key that fails is skipped; when false, the whole object goes under options.
     */
    private void sendRequest(JSONObject jsonObject, boolean flat) {

        if (flat) {
            if (requestOptions != null) {
                Iterator<String> iterator = requestOptions.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        jsonObject.put(key, requestOptions.get(key));
                    } catch (JSONException e) {
                    }
                }
            }
        } else {
            if (requestOptions != null) {
                try {
                    jsonObject.put("options", requestOptions);
                } catch (JSONException e) {
                    YtLogger.e(TAG, "lipread net request parse json failed "+e.getLocalizedMessage());
                }
            }
        }

        String authenString;
        try {
            // The signature is built from the app id, secret id, secret key and user id; if that
            // fails, a failed event with code 4194304 is sent and no request is made.
            authenString = CommonUtils.getYoutuOpenAppSign(appId, secretId, secretKey, userId);
        } catch (Exception e) {
            YtLogger.e(TAG, "Failed to compose sign "+e.getLocalizedMessage());
            YtFSM.getInstance().sendFSMEvent(new HashMap<String, Object>() {{
                put("ui_action", "process_finished");
                put("ui_tips", "rst_failed");
                put("process_action", "failed");
                put("error_code", 4194304);
                put("message", CommonUtils.makeMessageJson(4194304,
                        "rst_failed", e.getLocalizedMessage()));
            }});
            return;
        }

        // Posts the body as a JSON string to resultUrl with the signature in Authorization; the
        // parser callback passes the result or exception to handleResponse.
        YtFSM.getInstance().sendNetworkRequest("net_reporting", resultUrl, jsonObject.toString(), new HashMap<String, String>(){{
            put("Context-Type", "text/json");
            put("Host", "api.youtu.qq.com");
            put("Authorization", authenString);
        }}, new YtSDKKitFramework.IYtSDKKitNetResponseParser() {
            @Override
            public void onNetworkResponseEvent(HashMap<String, String> data, Exception e) {
                YtLogger.d(TAG, "Parse ocr response");
                handleResponse(data, e);
            }
        });
    }

    private void handleResponse(final HashMap<String, String> data, final Exception e) {
        // A non-null exception means the request itself failed and is reported with code 4194304;
        // otherwise the body's errorcode decides the outcome.
        if (e != null) {
            YtFSM.getInstance().sendFSMEvent(new HashMap<String, Object>() {{
                put("ui_action", "process_finished");
                put("ui_tips", "rst_failed");
                put("process_action", "failed");
                put("error_code", 4194304);
                put("message", CommonUtils.makeMessageJson(4194304,
                        "rst_failed", e.getLocalizedMessage()));
            }});
        } else {
            try {
                final JSONObject jsonObject = new JSONObject(data.get("response"));
                final int errorCode = jsonObject.getInt("errorcode");
                // Both outcomes also carry the raw response text in the event message.
                if (errorCode == 0) {
                    YtFSM.getInstance().sendFSMEvent(new HashMap<String, Object>() {{
                        put("ui_action", "process_finished");
                        put("ui_tips", "rst_succeed");
                        put("process_action", "succeed");
                        put("error_code", errorCode);
                        put("message", CommonUtils.makeMessageJson(errorCode,
                                "rst_succeed", data.get("response")));
                    }});
                } else {
                    // A nonzero service errorcode is passed through as error_code, with errormsg
                    // as the message text.
                    YtFSM.getInstance().sendFSMEvent(new HashMap<String, Object>() {{
                        put("ui_action", "process_finished");
                        put("ui_tips", "rst_failed");
                        put("process_action", "failed");
                        put("error_code", errorCode);
                        put("message", CommonUtils.makeMessageJson(errorCode,
                                jsonObject.getString("errormsg"), data.get("response")));
                    }});
                }
            } catch (final JSONException e1) {
                // A malformed body or a missing errormsg lands here and ends the process as failed.
                YtLogger.e(TAG, "json parse error "+e1.getLocalizedMessage());
                YtFSM.getInstance().sendFSMEvent(new HashMap<String, Object>() {{
                    put("ui_action", "process_finished");
                    put("ui_tips", "rst_failed");
                    put("process_action", "failed");
                    put("error_code", 4194304);
                    put("message", CommonUtils.makeMessageJson(4194304,
                            "rst_failed", e1.getLocalizedMessage()));
                }});
            }
        }
    }
}
