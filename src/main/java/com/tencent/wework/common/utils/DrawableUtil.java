package com.tencent.wework.common.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Drawable helpers. */
public final class DrawableUtil {
    private DrawableUtil() {
    }

    /** A copy of the drawable drawn in the colour; null stays null. */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable copy = drawable.mutate();
        copy.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return copy;
    }
}
