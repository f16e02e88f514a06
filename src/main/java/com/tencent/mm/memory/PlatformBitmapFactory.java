/*
 * Shared single instance that recycles bitmaps. It skips null bitmaps and bitmaps already
 * recycled, so passing the same bitmap twice does no harm.
 */
package com.tencent.mm.memory;

import android.graphics.Bitmap;

public class PlatformBitmapFactory {
    private static final PlatformBitmapFactory INSTANCE = new PlatformBitmapFactory();

    public static PlatformBitmapFactory get() {
        return INSTANCE;
    }

    public void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
