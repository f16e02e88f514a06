/*
 * Callback receiving a boolean status and raw response bytes for an upload report.
 */
package com.tencent.weworklocal.foundation.callback;

public interface IReportUploadResultRsp {

    void onResult(boolean errorCode, byte[] rspData);
}
