/*
 * Callback for a log report search result, with error details and response ids.
 */
package com.tencent.weworklocal.foundation.callback;

public interface ISearchLogReportCallback {
    void onResult(int errorcode, String errmsg, int rspAppid, int rspAction, int rspOPID);
}
