/*
 * Callback for a status flag, an HTTP code and raw response bytes; it may throw protobuf parse
 * errors.
 */
package com.tencent.weworklocal.foundation.callback;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public interface INetworkStatusCallBack {

    void onResult(boolean errorCode, int http, byte[] result) throws InvalidProtocolBufferNanoException;

}
