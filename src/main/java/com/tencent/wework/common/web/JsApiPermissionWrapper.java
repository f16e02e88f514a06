/*
 * Decides which JavaScript APIs a web page may call, in two separate forms. The first is a set of
 * allowed API names. updateOnJsCalls fills it and expands aliases, merge combines it with another
 * set, and isJsApiAllowed checks it, though JsApiSwitch can bypass that check. Denial details per
 * name sit beside the set in a map. The second form is numeric: a fixed mode plus a byte array
 * indexed by permission position, read through getPermission and isPermitted. The Parcel carries
 * the byte array and then the mode, and equals compares only the byte array.
 */
package com.tencent.wework.common.web;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwOpenapi;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.AppLogger;
import unnamed.JsApiSwitch;
import unnamed.StringUtil;

/**
 * JS API调用权限包装类
 */
public class JsApiPermissionWrapper implements Parcelable {
    private static final String TAG = "MicroMsg.JsApiPermissionWrapper";

    public static final int ERROR_OK = 0;

    public static final int ERROR_NOT_SUPPORT = 1;

    public static final int ERROR_NOT_AUTHORIZED = 2;

    public static final int ERROR_FAILED = 3;

    /**
     * These are shared instances whose mode alone decides getPermission; they get an empty byte
     * array rather than null.
     */
    public static final JsApiPermissionWrapper ALL_ON = new JsApiPermissionWrapper(1);
    public static final JsApiPermissionWrapper ALL_OFF = new JsApiPermissionWrapper(2);

    public static final Parcelable.Creator<JsApiPermissionWrapper> CREATOR = new Creator<JsApiPermissionWrapper>() {
        @Override
        public JsApiPermissionWrapper createFromParcel(Parcel in) {
            return new JsApiPermissionWrapper(in);
        }

        @Override
        public JsApiPermissionWrapper[] newArray(int size) {
            return new JsApiPermissionWrapper[size];
        }
    };

    /**
     * 允许调用的 JS API 名称
     */
    private HashSet<String> onJsCalls = new HashSet<>();

    /**
     * JS 权限控制。每个控制位采用一个字节描述权限
     */
    private byte[] controlBytes = null;

    /**
     * 控制接口开关。1-全开，2-全关
     */
    private int hardcodePermission = 0;

    /**
     * These are the values of hardcodePermission. Any other value, including the default 0, makes
     * getPermission consult controlBytes.
     */
    public static final int HARDCODE_PERMISSION_ALL_ON = 1;
    public static final int HARDCODE_PERMISSION_ALL_OFF = 2;

    /**
     * 部分JS API调用错误信息
     */
    private HashMap<String, WwOpenapi.DenyJsApiInfo> denyJsApiInfo = new HashMap<>();

    /**
     * MMBiz JSAPI 权限值
     */
    public static final int MMBIZ_JSAPI_REFUSE = 0;
    public static final int MMBIZ_JSAPI_OK = 1;
    public static final int MMBIZ_JSAPI_PREVERIFY_REQUIRED = 2;
    public static final int MMBIZ_JSAPI_REALTIMEVERIFY_REQUIRED = 3;
    public static final int MMBIZ_JSAPI_OAUTH_REQUIRED = 4;

    /**
     * User permission type
     * 申请几个权限的key值
     */
    public static final int UserPermissionTypeJSAPIReadSteps = 0;
    public static final int UserPermissionTypeJSAPIReadContacts = 1;
    public static final int UserPermissionTypeJSAPIWriteCalendarEvent = 2;

    /**
     * permission status
     * 用户权限的状态
     */
    public static final int UserPermissionStatusApproved = 0;
    public static final int UserPermissionStatusRefusedExpired = 1;
    public static final int UserPermissionStatusRefusedRecently = 2;

    /**
     * With controlBytes null and mode 0, getPermission returns 1 only for -2 and -3, and 0 for
     * everything else.
     */
    public JsApiPermissionWrapper() {
        this.controlBytes = null;
    }

    public JsApiPermissionWrapper(int hardcodePermission) {
        this.hardcodePermission = hardcodePermission;
        this.controlBytes = new byte[0];
    }

    /**
     * The names pass through updateOnJsCalls, so the aliases and fixed APIs are added as well;
     * controlBytes stays null.
     */
    public JsApiPermissionWrapper(String[] onJsCalls) {
        this.updateOnJsCalls(onJsCalls);
    }

    public JsApiPermissionWrapper(Parcel in) {
        // Reads in the order writeToParcel writes: the byte array first, then the mode integer.
        this.controlBytes = in.createByteArray();
        this.hardcodePermission = in.readInt();
    }

    public boolean isJsApiAllowed(String jsApi) {
        // The global switch is checked first, so when it is on, every name passes, even one not in
        // onJsCalls.
        if (JsApiSwitch.isAllAllowed()) {
            return true;
        }
        return onJsCalls.contains(jsApi);
    }

    public WwOpenapi.DenyJsApiInfo getDenyJsApiInfo(String jsApi) {
        return this.denyJsApiInfo.get(jsApi);
    }

    /**
     * 根据字节描述判断是否支持某API
     *
     * @param permissionBit 权限控制位
     * @return 权限值，1 表示允许
     */
    public int getPermission(int permissionBit, boolean flag) {
        // Examples: with mode 1, bit 34 or 75 logs a warning and yields 0, while bit 5 yields 1.
        // With mode 2, only -3 yields 1. Otherwise -2 and -3 yield 1, and with controlBytes {1, 0,
        // 2}, bit 2 yields 2 while bit 3 or -1 yields 0.
        if (this.hardcodePermission == HARDCODE_PERMISSION_ALL_ON) {
            if (permissionBit == 34 || permissionBit == 75) {
                AppLogger.warn(TAG, "on reserved bytes control : %d", permissionBit);

                return 0;
            }

            return 1;
        } else if (this.hardcodePermission == HARDCODE_PERMISSION_ALL_OFF) {
            if (permissionBit == -3) {
                return 1;
            }

            return 0;
        } else {
            switch (permissionBit) {
                case -2:
                case -3:
                    return 1;

                default:
                    // A null array and out-of-range indices, including negatives other than -2 and
                    // -3, fall through to 0 instead of throwing.
                    if (this.controlBytes != null
                            && permissionBit >= 0
                            && permissionBit < this.controlBytes.length) {
                        return this.controlBytes[permissionBit];
                    }
                    return 0;
            }
        }
    }

    public boolean isPermitted(int field) {
        // Only an exact 1 counts as permitted, so a stored 2, 3 or 4 returns false.
        return getPermission(field, false) == 1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JsApiPermissionWrapper)) {
            return false;
        }

        JsApiPermissionWrapper otherJsApi = (JsApiPermissionWrapper) other;
        // The same array, or null on both sides, counts as equal. Otherwise the lengths and then
        // each byte are compared, while the name set, the deny map and the mode are ignored.
        if (this.controlBytes == otherJsApi.controlBytes) {
            return true;
        }

        if (this.controlBytes == null || otherJsApi.controlBytes == null) {
            return false;
        }

        if (this.controlBytes.length != otherJsApi.controlBytes.length) {
            return false;
        }

        for (int i = 0; i < this.controlBytes.length; i++) {
            if (this.controlBytes[i] != otherJsApi.controlBytes[i]) {
                return false;
            }
        }

        return true;
    }

    public void merge(JsApiPermissionWrapper other) {
        if (other == null) {
            return;
        }

        // Merging only grows this object: the names are unioned, deny entries from other replace
        // entries with the same key, and controlBytes and the mode stay as they are.
        this.onJsCalls.addAll(other.onJsCalls);
        this.denyJsApiInfo.putAll(other.denyJsApiInfo);
    }

    public void updateOnJsCalls(String[] onJsCalls) {
        AppLogger.debug(TAG, "update");
        // A null array returns before the fixed APIs below are added, while an empty array still
        // adds them. Names are only ever added, never removed.
        if (onJsCalls == null) {
            return;
        }

        for (String js : onJsCalls) {
            this.onJsCalls.add(js);
        }

        /* 用户分享自定义按钮，集中处理 */
        if (this.onJsCalls.contains("onMenuShareAppMessage")
                || this.onJsCalls.contains("menu:share:appmessage")
                || this.onJsCalls.contains("sendAppMessage")) {
            // Any one name of a share group brings in the whole group. The check runs against the
            // full set, so names from earlier calls count too. For example, a set holding only
            // sendAppMessage gains onMenuShareAppMessage and menu:share:appmessage.
            this.onJsCalls.add("sendAppMessage");
            this.onJsCalls.add("onMenuShareAppMessage");
            this.onJsCalls.add("menu:share:appmessage");
        }

        if (this.onJsCalls.contains("onMenuShareWechat")
                || this.onJsCalls.contains("menu:share:wechat")
                || this.onJsCalls.contains("shareWechat")) {
            // This group also adds the three timeline names, so the timeline check that follows
            // always passes after it and adds nothing new.
            this.onJsCalls.add("shareWechat");
            this.onJsCalls.add("onMenuShareWechat");
            this.onJsCalls.add("menu:share:wechat");
            this.onJsCalls.add("menu:share:timeline");
            this.onJsCalls.add("shareTimeline");
            this.onJsCalls.add("onMenuShareTimeline");
        }

        if (this.onJsCalls.contains("shareTimeline")
                || this.onJsCalls.contains("menu:share:timeline")
                || this.onJsCalls.contains("onMenuShareTimeline")) {
            this.onJsCalls.add("menu:share:timeline");
            this.onJsCalls.add("shareTimeline");
            this.onJsCalls.add("onMenuShareTimeline");
        }

        /* 监听返回操作 */
        if (this.onJsCalls.contains("historyBack")
                || this.onJsCalls.contains("onHistoryBack")
                || this.onJsCalls.contains("HistoryBack")) {
            // "HistoryBack" triggers this group but is not added by it; it is present only if it
            // was given.
            this.onJsCalls.add("historyBack");
            this.onJsCalls.add("onHistoryBack");
        }

        // The remaining names are added on every non-null call, whatever the input was.
        this.onJsCalls.add("onUserCaptureScreen");

        this.onJsCalls.add("wwapp.openConversation");
        this.onJsCalls.add("wwapp.openRealNameVerifyPage");
        this.onJsCalls.add("wwapp.exchangeST");

        /* 关闭webview */
        this.onJsCalls.add("wwapp.closeCurrentWebview");

        /* 证书接口 */
        this.onJsCalls.add("initCert");
        this.onJsCalls.add("requestCert");
        this.onJsCalls.add("getCertList");
        this.onJsCalls.add("deleteCert");
        this.onJsCalls.add("upgradeCert");
        this.onJsCalls.add("certSign");

        this.onJsCalls.add("wwapp.GetAppConfigInfo");
        this.onJsCalls.add("wwapp.UploadUserLogToSaas");
    }

    /**
     * JS 权限扩展。支持更详细的信息传递
     **/
    public void updateDenyJsApiInfo(WwOpenapi.DenyJsApiInfoList denyJsApiInfoList) {
        if (denyJsApiInfoList == null
                || WwUtil.isListEmpty(denyJsApiInfoList.list)) {
            return;
        }

        // Entries that are null, or whose jsapi turns into empty text, are skipped. A later entry
        // with the same name replaces an earlier one.
        for (WwOpenapi.DenyJsApiInfo denyJsApiInfo : denyJsApiInfoList.list) {
            if (denyJsApiInfo == null) {
                continue;
            }

            String jsApiName = StringUtil.asString(denyJsApiInfo.jsapi);
            if (TextUtils.isEmpty(jsApiName)) {
                continue;
            }

            // A blank errmsg is filled from the list's defaultErrmsg by writing into the incoming
            // entry object itself, so the caller's list sees the change.
            if (WwUtil.isTextEmpty(denyJsApiInfo.errmsg)) {
                denyJsApiInfo.errmsg = denyJsApiInfoList.defaultErrmsg;
            }

            this.denyJsApiInfo.put(jsApiName, denyJsApiInfo);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.controlBytes);
        dest.writeInt(this.hardcodePermission);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Shows only the allowed-name set, not the mode or the control bytes.
        return onJsCalls.toString();
    }
}
