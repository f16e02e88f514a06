package com.tencent.mm.plugin.appbrand.util;

public class CastUtil {

    /**
     * Unchecked: a wrong type fails where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object o) {
        return (T) o;
    }
}
