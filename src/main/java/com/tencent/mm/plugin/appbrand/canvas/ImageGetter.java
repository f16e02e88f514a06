package com.tencent.mm.plugin.appbrand.canvas;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Loads the images that drawImage names. Returns the bitmap when it is at hand, otherwise null,
 * and reports through OnAsyncResult once it has arrived.
 */
public interface ImageGetter {

    interface OnAsyncResult {
        void onGetResult(DrawContext context, String path, Bitmap bitmap);
    }

    Bitmap getImage(DrawContext context, String url, OnAsyncResult callback);

    Bitmap getImage(DrawContext context, String url, Rect sourceRect, OnAsyncResult callback);
}
