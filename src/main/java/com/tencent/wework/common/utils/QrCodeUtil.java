/*
 * Turns text into a square black-on-white QR bitmap with ZXing and can stamp a logo at its center.
 * The side length is a dp value converted through WwUtil.dip2px, so WwUtil must already hold a
 * context.
 */
package com.tencent.wework.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/** Draws QR codes. */
public final class QrCodeUtil {
    private QrCodeUtil() {
    }

    /**
     * A square QR code of the text, sizeDp on a side, black on white; logo is drawn in its middle
     * when given. Null for empty text or text too long to encode.
     */
    public static Bitmap createQrCode(String text, float sizeDp, Bitmap logo) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // The floor of 1 keeps the matrix and pixel array non-empty when the dp value rounds to
        // nothing or is negative: 0.1 dp at density 3 gives 0.3 + 0.5 = 0.8, which truncates to 0
        // and is raised to 1.
        int size = Math.max(1, WwUtil.dip2px(sizeDp));
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet zone of one module around the code instead of the wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // ZXing throws WriterException when the text does not fit a QR code; that and
            // IllegalArgumentException both end in a null result instead of a crash.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major order, so pixel (x, y) lands at y * size + x, the layout createBitmap
                // reads for a row width of size.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap built from a pixel array is immutable, so a mutable copy is made for the
            // Canvas. The logo is centered: a 60 px logo on a 300 px code is drawn at (120, 120).
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            new android.graphics.Canvas(result).drawBitmap(logo, (size - logo.getWidth()) / 2f,
                    (size - logo.getHeight()) / 2f, null);
            return result;
        }
        return bitmap;
    }
}
