package com.tencent.mm.plugin.appbrand.widget.input.params;

import java.util.Locale;

public class InputParamsUtil {

    public static <T> T nullAs(T value, T fallback) {
        return value == null ? fallback : value;
    }

    /**
     * The constant named by name, in any case; null when there is none.
     */
    public static <E extends Enum<E>> E convert(String name, Class<E> clazz) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(clazz, name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
