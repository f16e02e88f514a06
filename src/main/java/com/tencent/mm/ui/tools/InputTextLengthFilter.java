package com.tencent.mm.ui.tools;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a field's text within a length in which a Chinese character counts 1 or 2 by the mode.
 * Input that would pass the limit is cut to what still fits.
 */
public class InputTextLengthFilter implements InputFilter {

    public enum Mode {
        MODE_CHINESE_AS_1,
        MODE_CHINESE_AS_2
    }

    private final int mMaxLength;
    private final Mode mMode;

    public InputTextLengthFilter(int maxLength, Mode mode) {
        mMaxLength = maxLength;
        mMode = mode;
    }

    private static int weight(char c, Mode mode) {
        return mode == Mode.MODE_CHINESE_AS_2 && Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN ? 2 : 1;
    }

    private static int count(CharSequence text, int start, int end, Mode mode) {
        int count = 0;
        for (int i = start; i < end; i++) {
            count += weight(text.charAt(i), mode);
        }
        return count;
    }

    public static int getTextCountByMode(String text, Mode mode) {
        return text == null ? 0 : count(text, 0, text.length(), mode);
    }

    public static int getTextCountChineseAs2(String text) {
        return getTextCountByMode(text, Mode.MODE_CHINESE_AS_2);
    }

    /**
     * How far the Chinese-as-2 length passes the limit (0 when within it).
     */
    public static int getOverLength(int limit, String text) {
        return Math.max(0, getTextCountChineseAs2(text) - limit);
    }

    /**
     * The number of leading characters whose Chinese-as-2 length stays within the limit.
     */
    public static int getMaxTextCountIndex(int limit, String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            count += weight(text.charAt(i), Mode.MODE_CHINESE_AS_2);
            if (count > limit) {
                return i;
            }
        }
        return text.length();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int room = mMaxLength - (count(dest, 0, dest.length(), mMode) - count(dest, dstart, dend, mMode));
        int keep = start;
        while (keep < end && room - weight(source.charAt(keep), mMode) >= 0) {
            room -= weight(source.charAt(keep), mMode);
            keep++;
        }
        if (keep == end) {
            return null;
        }
        return source.subSequence(start, keep);
    }
}
