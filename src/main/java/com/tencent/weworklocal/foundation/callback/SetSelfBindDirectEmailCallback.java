/*
 * Callback for the result code and email address of a direct email binding.
 */
package com.tencent.weworklocal.foundation.callback;

public interface SetSelfBindDirectEmailCallback {
    void onResult(int errCode, String emailAddress);
}
