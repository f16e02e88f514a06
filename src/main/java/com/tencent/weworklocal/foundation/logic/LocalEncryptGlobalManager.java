/*
 * Holds the file-encryption storage paths as static strings computed at class initialisation and
 * hands them to native code in init. Like deleteTempDecryptDir, init must run on the main thread.
 * Both methods delegate to native code with the stored handle and then log.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.weworklocal.foundation.common.Check;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;

import unnamed.Logger3;

public class LocalEncryptGlobalManager extends NativeHandleHolder {
    public static final String TAG = "LocalEncryptGlobalManager";

    /**
     * Subdirectory names are appended without a separator, so ROOT_PATH must end with one for
     * encrypt and .declocal to become child directories.
     */
    public static String ROOT_PATH = FileUtil.q0(null);
    public static String FILE_ENCRYPT_ROOT_PATH = ROOT_PATH + "encrypt";
    public static String FILE_DECRYPT_ROOT_PATH = ROOT_PATH + ".declocal";
    public static String KEY_PATH = FileUtil.j0() + "/local_encrypt_key.dat";

    private LocalEncryptGlobalManager mLocalEncryptGlobalManager = null;

    public LocalEncryptGlobalManager(long handle) {
        mNativeHandle = handle;
    }

    public void deleteTempDecryptDir() {
        Check.ensureInMainThread();

        nativeDeleteTempDecryptDir(mNativeHandle);
        Logger3.info(TAG, "deleteTempDecryptDir");
    }

    public void init() {
        Check.ensureInMainThread();

        nativeInit(mNativeHandle, FILE_ENCRYPT_ROOT_PATH, FILE_DECRYPT_ROOT_PATH, ROOT_PATH, KEY_PATH);
        Logger3.info(TAG, "init");
    }

    public native void nativeDeleteTempDecryptDir(long nativeHandle);

    public native void nativeInit(long nativeHandle, String encryptFileDir, String decryptFileDir, String rootPath, String keyfile);
}
