/*
 * Callback delivering the raw response bytes of a latest-mail request.
 */
package com.tencent.weworklocal.foundation.callback;

public interface IGetLatestMailCallback {

    void onResult(byte[] rspData);
}
