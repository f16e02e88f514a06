/*
 * Converts density-independent pixels to device pixels, rounded to the nearest pixel.
 */
package com.tencent.mm.resource;

import android.content.Context;

public class ResourceHelper {

    public static int fromDPToPix(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
