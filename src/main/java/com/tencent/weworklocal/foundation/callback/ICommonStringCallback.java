package com.tencent.weworklocal.foundation.callback;

/** The local name of the foundation API's string result, onResult(int errorCode, String data). */
public interface ICommonStringCallback extends com.tencent.wework.foundation.api.callback.ICommonStringCallback {
}
