package com.tencent.weworklocal.foundation.callback;

/** The local name of the foundation API's data result, onResult(int errorCode, byte[] data). */
public interface ICommonResultDataCallback extends com.tencent.wework.foundation.api.callback.ICommonResultDataCallback {
}
