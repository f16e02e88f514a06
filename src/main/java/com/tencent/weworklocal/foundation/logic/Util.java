package com.tencent.weworklocal.foundation.logic;

/** The local core's encryption of the app's files and its keys. */
public final class Util {
    private Util() {
    }

    public static native String GetWwLocalEncryptKey();

    public static native String GetEncryptKey();

    /** Encrypts length bytes of input into output; the bytes written, or a negative error. */
    public static native int EncryptWrite(byte[] input, int inputOffset, byte[] output, int outputOffset, int length);

    public static native int DecryptRead(byte[] input, int inputOffset, byte[] output, int outputOffset, int length);

    /** Decrypts what older 32-bit builds wrote with SM4. */
    public static native int DecryptReadForOld32SM(byte[] input, int inputOffset, byte[] output, int outputOffset, int length);
}
