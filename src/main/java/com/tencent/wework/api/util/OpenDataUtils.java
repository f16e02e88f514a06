package com.tencent.wework.api.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The data of OpenAPI requests: a request's signature is sealed with the app's session key
 * (AES/CBC, key and IV from the key's SHA-256), and a large request lies in the sending app's
 * provider, content://&lt;package&gt;.wwapi, under its data id.
 */
public final class OpenDataUtils {
    /** Set when a request's signature could not be opened with the session key given. */
    public static volatile boolean decrytAESFail;

    private OpenDataUtils() {
    }

    private static Cipher cipher(int mode, String sessionKey) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(String.valueOf(sessionKey).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(hash, 16, 32)));
        return cipher;
    }

    public static byte[] encrypt(String sessionKey, String text) {
        try {
            return cipher(Cipher.ENCRYPT_MODE, sessionKey).doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text sealed with the key, or null (and decrytAESFail set) when it does not open. */
    public static String decrypt(String sessionKey, byte[] sealed) {
        if (sealed == null || sessionKey == null) {
            decrytAESFail = true;
            return null;
        }
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, sessionKey).doFinal(sealed), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            decrytAESFail = true;
            return null;
        }
    }

    /** The request data that the sending app keeps under dataId, or null. */
    public static Bundle getBundle(Context context, String pkg, String myPkg, long dataId) {
        Bundle extras = new Bundle();
        extras.putLong("data_id", dataId);
        try {
            return context.getContentResolver().call(Uri.parse("content://" + pkg + ".wwapi"), "getData", myPkg, extras);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
