/*
 * A Canvas that remembers its target bitmap so that clearRect can cut a rectangle out of what is
 * already drawn. clearRect needs a bitmap: the no-argument constructor leaves mBitmap null until
 * setBitmap is called.
 */
package com.tencent.mm.plugin.appbrand.canvas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;

import com.tencent.mm.plugin.appbrand.util.CropUtil;

public class MCanvas extends Canvas {

    private byte accFlag;
    private Bitmap mBitmap;

    public MCanvas() {
        init();
    }

    public MCanvas(Bitmap bitmap) {
        super(bitmap);
        init();
        this.mBitmap = bitmap;
    }

    private void init() {
    }

    /**
     * CropUtil.clip with DIFFERENCE gives a bitmap of the full area minus the rectangle. The
     * target bitmap is erased to transparent, that bitmap is drawn back at the origin, and it is
     * then recycled. If clip returns null or a recycled bitmap, the target is left as it was.
     */
    public void clearRect(float left, float top, float right, float bottom) {
        Bitmap target = CropUtil.clip(this.mBitmap, new RectF(0.0f, 0.0f, this.mBitmap.getWidth(), this.mBitmap.getHeight()), new RectF(left, top, right, bottom), Region.Op.DIFFERENCE);
        if (target != null && !target.isRecycled()) {
            this.mBitmap.eraseColor(0);
            new Canvas(this.mBitmap).drawBitmap(target, 0.0f, 0.0f, null);
            target.recycle();
        }
    }

    public Bitmap getBitmap() {
        return this.mBitmap;
    }

    /**
     * Keeps mBitmap in step with the bitmap Canvas draws into, so clearRect works on the current
     * target.
     */
    public void setBitmap(Bitmap bitmap) {
        super.setBitmap(bitmap);
        this.mBitmap = bitmap;
    }
}
