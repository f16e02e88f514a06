/*
 * Bridges native code and page scripts. It runs scripts on either WebView kind, falling back to
 * loadUrl. It builds handleMessage reply strings and turns bridge URLs into delegate calls. The
 * flow goes like this: the page navigates to the dispatch URL, and handleJSRequest asks the
 * delegate to run fetchQueue. When a setresult URL arrives, its encoded JSON payload is split into
 * commands and each command is handed to doTask. Replies are built with the handle methods and run
 * through the delegate's executeJavaScript.
 */
package com.tencent.wework.docshare.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import unnamed.ByteCodec;
import unnamed.Logger2;

public class JsApiUtils {
    public static final String FUNC_ON_FILE_AUTHORITY_CALLBACK = "onAuthorityCallback";
    public static final String FUNC_CLOSE_WEBVIEW = "closeWebView";
    public static final String FUNC_ON_UNLOAD = "onUnload";
    public static final String FUNC_GET_LOCAL_IMAGE = "getLocalImage";
    public static final String FUNC_SHOW_AUTHORITY = "showAuthority";
    public static final String FUNC_UPDATE_AUTHORITY = "updateAuthority";
    public static final String FUNC_ON_IS_UPDATE_CALLBACK = "onIsUpdateCallback";
    public static final String FUNC_ON_ABSTRACT_CALLBACK = "onAbstractCallback";

    public static final String FUNC_ENABLE_SEND_BUTTON = "enableSendButton";
    public static final String FUNC_SHOW_CONFLICT = "showConflict";
    public static final String FUNC_IS_XLS_ON_LEFT = "isXlsOnLeft";
    public static final String FUNC_SYNC_DOC_FORMAT = "syncDocFormat";

    public static final String FUNC_DOC_INSERT_IMAGE_FINISH = "insertImageFinish";
    public static final String FUNC_DOC_LOGIN = "docLogin";
    public static final String FUNC_DOC_MSG_LOGIC_READY = "msgLogicReady";
    public static final String FUNC_LOCAL_LOG = "localLog";
    public static final String FUNC_SYNC_TABLE_FORMAT = "syncTableFormat";

    private static final String TAG = "JsApiUtils";
    private static final String URL_QQMAIL_PREFIX = "qqmailapijs://";
    private static final String URL_DISPATCH_MESSAGE = "qqmailapijs://dispatch_message/";
    /**
     * Everything after this prefix is the encoded command payload, decoded in handleJSRequest.
     */
    private static final String URL_PRIVATE_SETRESULT = "qqmailapijs://private/setresult/fetchqueue&";

    private static final String JS_FETCH_QUEUE = "javascript:window.qmailBridge.fetchQueue()";
    /**
     * The %s slot receives a JSON object, so the formatted string is a call to the page bridge
     * with that object literal.
     */
    private static final String JS_HANDLE_MESSAGE = "javascript:window.qmailBridge.handleMessage(%s)";

    public static void executeJavaScript(WebView webView, String js, ValueCallback<String> valueCallback) {
        Logger2.info(TAG, "executeJavaScript: " + js);

        // The script is logged before this check, so null or empty scripts are still logged and
        // then skipped.
        if (null == webView || null == js || js.equals("")) {
            return;
        }

        try {
            webView.evaluateJavascript(js, valueCallback);
        } catch (IllegalStateException e) {
            // Fall back to the previous evaluate JavaScript method.
            Logger2.error(TAG, "evaluateJavascript failed, try loadUrl, js: " + js, e);
            // This fallback passes no callback, so valueCallback is never invoked when
            // evaluateJavascript throws.
            webView.loadUrl("javascript:" + js);
        }
    }

    /**
     * Always reports success and puts data twice: inside a params object and at the top level.
     * With data "x" and callbackId "7", the result is
     * javascript:window.qmailBridge.handleMessage({"successOrNot":true,"params":{"data":"x"},"data":"x","callbackId":"7"}).
     */
    public static String handleGetLocalImage(String data, String callbackId) {
        JsonObject result = new JsonObject();
        result.addProperty("successOrNot", true);
        JsonObject paramData = new JsonObject();
        paramData.addProperty("data", data);
        result.add("params", paramData);
        result.addProperty("data", data);
        result.addProperty("callbackId", callbackId == null ? "" : callbackId);

        return String.format(JS_HANDLE_MESSAGE, result.toString());
    }

    /**
     * close current webview
     *
     * @param callbackId -callbackId
     * @return callback string
     */
    public static String handleCloseWebView(String callbackId) {
        return JsApiUtils.handleJsCallBack(true, "close webView success", callbackId);
    }

    /**
     * onUnLoad
     *
     * @param callbackId -callbackId
     * @return callback string
     */
    public static String handleOnUnLoad(String callbackId) {
        return JsApiUtils.handleJsCallBack(true, "onUnload", callbackId);
    }

    /**
     * Callback result to jsapi
     *
     * @param resultCode whether the call succeeded
     * @param data callback data
     * @return callback string
     */
    public static String handleJsCallBack(boolean resultCode, String data, String callbackId) {
        // Unlike handleGetLocalImage, params here is a plain string, and null data or callbackId
        // becomes "". For example, handleCloseWebView("3") yields
        // javascript:window.qmailBridge.handleMessage({"successOrNot":true,"params":"close webView
        // success","callbackId":"3"}).
        JsonObject result = new JsonObject();
        result.addProperty("successOrNot", resultCode);
        result.addProperty("params", data == null ? "" : data);
        result.addProperty("callbackId", callbackId == null ? "" : callbackId);

        return String.format(JS_HANDLE_MESSAGE, result.toString());
    }

    /**
     * Returns true when the URL belongs to the bridge, which is either an exact match of the
     * dispatch URL or any URL with the setresult prefix. Returns false for everything else, so the
     * caller can load it normally. msgUrl must not be null.
     */
    public static boolean handleJSRequest(String msgUrl, JSAPIDelegate jsapiDelegate) {
        if (msgUrl.equals(URL_DISPATCH_MESSAGE)) {
            // js signals pending messages; fetch its message queue
            jsapiDelegate.executeJavaScript(JS_FETCH_QUEUE);
            return true;
        } else if (msgUrl.startsWith(URL_PRIVATE_SETRESULT)) {
            try {
                // Strips the prefix; the remainder is decoded to bytes by ByteCodec and turned
                // into text.
                String encodedUrl = msgUrl.replace(URL_PRIVATE_SETRESULT, "");
                byte[] decodedBytes = ByteCodec.decode(encodedUrl);
                String decodedUrl = new String(decodedBytes);
                Logger2.info(TAG, "handleJSRequest, decodedUrl: " + decodedUrl);

                JsonParser parse =new JsonParser();
                // The payload is double-encoded: a JSON array whose elements are strings, each
                // holding a JSON object. For example,
                // ["{\"func\":\"closeWebView\",\"callbackId\":\"3\"}"] leads to
                // doTask("closeWebView", "", "3").
                JsonArray jsonArray = parse.parse(decodedUrl).getAsJsonArray();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        String bridgeData = jsonArray.get(i).getAsString();
                        JsonObject cmdObject =  parse.parse(bridgeData).getAsJsonObject();
                        if (cmdObject != null) {
                            // A missing func, params or callbackId becomes "". When params is
                            // present it must be an object, and it is passed on re-serialized as
                            // JSON text.
                            String jsapiName = cmdObject.get("func") != null ? cmdObject.get("func").getAsString() : "";
                            String jsapiArgs = cmdObject.get("params") != null ? cmdObject.get("params").getAsJsonObject().toString() : "";
                            String callbackId = cmdObject.get("callbackId") != null ? cmdObject.get("callbackId").getAsString() : "";
                            jsapiDelegate.doTask(jsapiName, jsapiArgs, callbackId);
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse error stops the remaining entries, while commands already passed to
                // doTask stand. The URL is still reported as handled.
                Logger2.warn(TAG, "failed to do jsapi task, url: ", msgUrl, e);
            }
            return true;
        }

        return false;
    }

    /**
     * Supplied by the page host. doTask receives the function name, the params JSON text and the
     * callbackId. executeJavaScript runs scripts such as fetchQueue or the handle replies.
     */
    public interface JSAPIDelegate {
        // doTask for Java API
        void doTask(String name, String data, String callbackId);
        // execute java script
        void executeJavaScript(String script);
    }

    /**
     * Same guard, logging and loadUrl fallback as the overload above, for the other WebView kind.
     * Here the android callback is passed straight through.
     */
    public static void executeJavaScript(com.tencent.xweb.WebView webView, String js,
                                         android.webkit.ValueCallback<String> valueCallback) {
        Logger2.info(TAG, "executeJavaScript: " + js);

        if (null == webView || null == js || js.equals("")) {
            return;
        }

        try {
            webView.evaluateJavascript(js, valueCallback);
        } catch (IllegalStateException e) {
            // Fall back to the previous evaluate JavaScript method.
            Logger2.error(TAG, "evaluateJavascript failed, try loadUrl, js: " + js, e);
            webView.loadUrl("javascript:" + js);
        }
    }
}
