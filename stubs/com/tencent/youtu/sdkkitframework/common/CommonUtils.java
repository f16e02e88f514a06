// Stand-in for the Youtu SDK kit helpers: the result message JSON and the request signature
// (HMAC-SHA1 over the app, key and user ids and a time window, Base64 with the plain text after
// the digest).
package com.tencent.youtu.sdkkitframework.common;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtils {
    private static final long SIGN_VALID_SECONDS = 30 * 24 * 3600;

    public static String makeMessageJson(int errorCode, String tips, String extra) {
        try {
            return new JSONObject().put("errorcode", errorCode).put("errormsg", tips)
                    .put("extra", extra).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static String getYoutuOpenAppSign(String appId, String secretId, String secretKey,
                                             String userId) throws Exception {
        if (appId == null || secretId == null || secretKey == null || secretKey.isEmpty()) {
            throw new IllegalArgumentException("app_id, secret_id and secret_key are needed");
        }
        long now = System.currentTimeMillis() / 1000;
        String plain = "a=" + appId + "&k=" + secretId + "&e=" + (now + SIGN_VALID_SECONDS)
                + "&t=" + now + "&u=" + (userId == null ? "" : userId);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] digest = mac.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] plainBytes = plain.getBytes(StandardCharsets.UTF_8);
        byte[] all = new byte[digest.length + plainBytes.length];
        System.arraycopy(digest, 0, all, 0, digest.length);
        System.arraycopy(plainBytes, 0, all, digest.length, plainBytes.length);
        return Base64.encodeToString(all, Base64.NO_WRAP);
    }
}
