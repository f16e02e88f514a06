package com.tencent.mm.plugin.appbrand.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;

public class CropUtil {

    /**
     * Copies the part of src that lies in bounds combined with rect by op (INTERSECT keeps the
     * inside of rect, DIFFERENCE the outside) onto a new transparent bitmap of the same size.
     * Returns null when src is missing or recycled.
     */
    public static Bitmap clip(Bitmap src, RectF bounds, RectF rect, Region.Op op) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        Bitmap target = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.clipRect(bounds);
        canvas.clipRect(rect, op);
        canvas.drawBitmap(src, 0, 0, null);
        return target;
    }
}
