package com.tencent.wework.wxapi;

/*
 * Stand-in for the chat app's share SDK. The chat app cannot be had on this device, so a share
 * reports -100 (not installed), and the tip dialog explains it.
 */

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WXSDKEngine {
    public static final int ERR_NOT_INSTALLED = -100;
    private static final WXSDKEngine INSTANCE = new WXSDKEngine();

    public static WXSDKEngine getInstance() {
        return INSTANCE;
    }

    public void shareImage(Context context, String path, String title, String desc, boolean timeline,
                           Function2<Integer, String, Unit> callback) {
        callback.invoke(ERR_NOT_INSTALLED, "not installed");
    }

    public void showTipDialog(Context context, CharSequence message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
