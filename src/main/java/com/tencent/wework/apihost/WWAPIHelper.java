package com.tencent.wework.apihost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWBaseMessage;
import com.tencent.wework.api.model.WWMediaMessage;
import com.tencent.wework.api.model.WWSelectPrivilegedContact;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.AppLogger;
import unnamed.CallbackHolder;
import unnamed.DelayedRunner;

/**
 * The host side of OpenAPI requests: each app's session key and single sign-on (SSO) permit, kept
 * in the preferences "wwapi", and the answers, sent back to the requesting app as the broadcast
 * ACTION_RESP with the request's transaction, an error code and a message.
 * The permits and the sign-in codes come from the login server, which this build does not have:
 * a permit check (q) reports error -1, and the requests that need the server, or a screen
 * this build lacks (sharing into a chat, the contact picker), are answered with an error.
 */
final class WWAPIHelper {
    static final String ACTION_RESP = "com.tencent.wework.api.RESP";
    static final String EXTRA_ERR_CODE = "_wwapi_errcode";
    static final String EXTRA_ERR_MSG = "_wwapi_errmsg";
    private static final String TAG = "WWAPIHelper";

    /** The message of the last answer that was an error. */
    static String e = "";

    private WWAPIHelper() {
    }

    private static SharedPreferences prefs() {
        return WwUtil.appContext.getSharedPreferences("wwapi", Context.MODE_PRIVATE);
    }

    /** Starts a request afresh. */
    static void h0() {
        e = "";
    }

    /** The session key the app registered, or null. */
    static String C(String appId) {
        return prefs().getString("sk_" + appId, null);
    }

    /** Notes that a request of the app opened with its key. */
    static void i0(String appId) {
        prefs().edit().putLong("sk_used_" + appId, System.currentTimeMillis()).apply();
    }

    /** The answer to the request, addressed to the app that sent it. */
    static Intent D(BaseMessage msg, Intent request) {
        return new Intent(ACTION_RESP).setPackage(msg.appPkg)
                .putExtra(BaseMessage.KEY_TYPE, msg.getType())
                .putExtra("_wwapi_transaction", msg.transaction);
    }

    /** Sends the answer with its error code (0 is success) and message. */
    static void c0(BaseMessage msg, Intent answer, int errCode, String errMsg) {
        if (errCode != 0) {
            e = errMsg;
        }
        AppLogger.info(TAG, "answer", msg.appPkg, errCode, errMsg);
        WwUtil.appContext.sendBroadcast(answer.putExtra(EXTRA_ERR_CODE, errCode).putExtra(EXTRA_ERR_MSG, errMsg));
    }

    /** A third-party app's sign-in page, which cannot go on without a signed-in user. */
    static boolean n(BaseMessage msg) {
        return msg instanceof WWAuthMessage.Req && ((WWAuthMessage.Req) msg).isThirdLogin;
    }

    /** Requests that need the app's SSO permit. */
    static boolean T(BaseMessage msg) {
        return msg instanceof WWAuthMessage.Req || msg instanceof WWSelectPrivilegedContact.Req;
    }

    /** Whether the app holds an SSO permit. */
    static boolean r(BaseMessage msg, Intent intent) {
        return msg instanceof WWBaseMessage && prefs().getBoolean("permit_" + ((WWBaseMessage) msg).appId, false);
    }

    /** The meeting app, whose requests depend on the corp's meeting switch. */
    static boolean V(BaseMessage msg) {
        return "com.tencent.wemeet.app".equals(msg.appPkg);
    }

    /** Asks the login server for the app's SSO permit; without one the callback gets -1. */
    static void q(BaseMessage msg, Intent intent, CallbackHolder.CommonCallback callback) {
        DelayedRunner.post(() -> callback.commonCallback(-1, 0, 1, "no login server", null));
    }

    /** Signs the app in with the user's account: the code comes from the login server. */
    static void K(Activity activity, WWAuthMessage.Req req, Intent intent) {
        c0(req, D(req, intent), -1, "no login server");
    }

    /** Shares the content into a chat. */
    static void N(WWMediaMessage msg, Intent intent) {
        c0(msg, D(msg, intent), -2, "no share target");
    }

    /** Lets the user pick contacts. */
    static void O(Activity activity, WWSelectPrivilegedContact.Req req, Intent intent) {
        c0(req, D(req, intent), -2, "no contact picker");
    }
}
