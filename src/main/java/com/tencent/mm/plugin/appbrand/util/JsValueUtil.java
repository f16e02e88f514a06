package com.tencent.mm.plugin.appbrand.util;

import android.content.Context;
import android.graphics.Color;

import com.tencent.mm.sdk.platformtools.MMApplicationContext;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Converts values from a mini-program's JS calls: lengths come in CSS pixels (dp) and become device
 * pixels; colours come as [r, g, b, a] with each part 0..255.
 */
public class JsValueUtil {

    private static float density() {
        Context context = MMApplicationContext.getContext();
        return context == null ? 1.0f : context.getResources().getDisplayMetrics().density;
    }

    public static int convertToPixel(int value) {
        return Math.round(value * density());
    }

    public static float convertToPixel(float value) {
        return value * density();
    }

    /**
     * A missing or non-numeric element counts as 0.
     */
    public static float getFloatPixel(JSONArray array, int index) {
        return convertToPixel((float) array.optDouble(index, 0));
    }

    public static int getIntPixel(JSONArray array, int index) {
        return Math.round(getFloatPixel(array, index));
    }

    public static float getFloatPixelOrThrow(JSONArray array, int index) throws JSONException {
        return convertToPixel((float) array.getDouble(index));
    }

    public static int convertToColor(JSONArray rgba) {
        int alpha = rgba.length() > 3 ? rgba.optInt(3, 255) : 255;
        return Color.argb(alpha, rgba.optInt(0), rgba.optInt(1), rgba.optInt(2));
    }
}
