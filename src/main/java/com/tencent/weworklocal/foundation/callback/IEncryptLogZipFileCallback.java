/*
 * Callback reporting whether an encrypted log zip was made, with its path and password.
 */
package com.tencent.weworklocal.foundation.callback;

public interface IEncryptLogZipFileCallback {
    void onResult(boolean ok, String zipPath, String passwd);
}
