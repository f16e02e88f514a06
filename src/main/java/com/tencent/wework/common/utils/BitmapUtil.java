package com.tencent.wework.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * Decodes the image file at path, sampled down by sampleSize and then scaled by scale; null when
     * the file is missing or is no image.
     */
    public static Bitmap decodeBitmap(String path, int sampleSize, float scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || scale == 1.0f || scale <= 0f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    /** The bitmap compressed in the format at full quality. */
    public static byte[] compressToBytes(Bitmap.CompressFormat format, Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }
}
