/*
 * Callback for a file upload's error code and raw response bytes; it may throw protobuf parse
 * errors.
 */
package com.tencent.weworklocal.foundation.callback;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public interface IWWFileUploadCallback {
    void onResult(int errCode, byte[] response) throws InvalidProtocolBufferNanoException;
}
