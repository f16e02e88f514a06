package com.tencent.wework.common.utils;

import java.util.Locale;

/**
 * The app's language: its index in the mail server's tip lists (0 simplified Chinese, 1 English,
 * 2 traditional Chinese) and the language code the VID CGI takes (the same numbers).
 */
public final class LanguageUtil {
    public static final int LANG_ZH_CN = 0;
    public static final int LANG_EN = 1;
    public static final int LANG_ZH_TW = 2;

    private LanguageUtil() {
    }

    public static int getLanguageIndex() {
        Locale locale = Locale.getDefault();
        if (!"zh".equals(locale.getLanguage())) {
            return LANG_EN;
        }
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? LANG_ZH_TW : LANG_ZH_CN;
    }

    public static int currentLangCode() {
        return getLanguageIndex();
    }
}
