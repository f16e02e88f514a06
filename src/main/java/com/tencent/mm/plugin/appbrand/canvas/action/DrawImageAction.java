/*
 * Handles the "drawImage" method, whose argument count picks the form: a URL and a position, then
 * a destination width and height, then a source rectangle. doDraw normalizes negative sizes and
 * returns early when there is nothing to draw. It then asks the context's ImageGetter for the
 * bitmap, works out the destination rectangle and draws the whole bitmap into it with the fill
 * paint. If the image is not ready, the getter's callback only invalidates the context, so the
 * image appears on a later call.
 */
package com.tencent.mm.plugin.appbrand.canvas.action;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.tencent.mm.plugin.appbrand.canvas.DrawContext;
import com.tencent.mm.plugin.appbrand.canvas.ImageGetter;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.BaseDrawActionArg;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.DrawActionArg;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.DrawImageActionArg;
import com.tencent.mm.plugin.appbrand.util.CastUtil;
import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import org.json.JSONArray;

public class DrawImageAction implements DrawAction {

    private byte accFlag;

    /**
     * fieldLength decides which checks apply. With five or more fields, a zero width or height
     * returns true and draws nothing, and a negative size is flipped. For example, x=10 with
     * width=-4 becomes x=6 with width=4.
     */
    private boolean doDraw(DrawContext context, Canvas canvas, int fieldLength, String url, float x, float y, float width, float height, int sx, int sy, int sWidth, int sHeight) {
        boolean empty = TextUtils.isEmpty(url);
        int clipTop = 0;
        if (empty) {
            return false;
        }
        if (fieldLength >= 5) {
            if (width == 0.0f || height == 0.0f) {
                return true;
            }
            if (width < 0.0f) {
                x += width;
                width = -width;
            }
            if (height < 0.0f) {
                y += height;
                height = -height;
            }
        }
        float right = x + width;
        float bottom = y + height;
        Bitmap image;
        // With nine or more fields the source rectangle is checked the same way. It also returns
        // early when the rectangle ends at or before 0 on either axis. A start below 0 is clamped
        // to 0 for the rectangle sent to the getter, so sx=-10 with sWidth=30 requests 0 to 20.
        if (fieldLength >= 9) {
            if (sWidth == 0 || sHeight == 0) {
                return true;
            }
            if (sWidth < 0) {
                sx += sWidth;
                sWidth = -sWidth;
            }
            if (sHeight < 0) {
                sy += sHeight;
                sHeight = -sHeight;
            }
            int sRight = sx + sWidth;
            if (sRight <= 0) {
                return true;
            }
            int sBottom = sy + sHeight;
            if (sBottom <= 0) {
                return true;
            }
            int clipLeft;
            if (sx > 0) {
                clipLeft = sx;
            } else {
                clipLeft = 0;
            }
            if (sy > 0) {
                clipTop = sy;
            }
            Rect sourceRect = new Rect(clipLeft, clipTop, sRight, sBottom);
            // The callback ignores the delivered bitmap and only invalidates the context, so the
            // drawing relies on a later pass in which getImage returns the image directly.
            image = context.getImageGetter().getImage(context, url, sourceRect, new ImageGetter.OnAsyncResult() {
                private byte accFlag;

                @Override
                public void onGetResult(DrawContext context, String path, Bitmap bitmap) {
                    context.invalidate();
                }
            });
            if (image == null || image.isRecycled()) {
                return false;
            }
            int sxPixel = JsValueUtil.convertToPixel(sx);
            int syPixel = JsValueUtil.convertToPixel(sy);
            int sWidthPixel = JsValueUtil.convertToPixel(sWidth);
            int sHeightPixel = JsValueUtil.convertToPixel(sHeight);
            int clipLeftPixel = JsValueUtil.convertToPixel(clipLeft);
            int clipTopPixel = JsValueUtil.convertToPixel(clipTop);
            int imageWidthPixel = JsValueUtil.convertToPixel(image.getWidth());
            int imageHeightPixel = JsValueUtil.convertToPixel(image.getHeight());
            // Map the clipped source region onto the destination rectangle.
            float scaleX = width / sWidthPixel;
            float scaleY = height / sHeightPixel;
            // scaleX is destination pixels per source pixel. The clamp shifts the destination
            // start by the cut-off amount times that scale: with sx=-10 converting to -20 pixels
            // and scaleX=2, x moves right by 40.
            x += (clipLeftPixel - sxPixel) * scaleX;
            y += (clipTopPixel - syPixel) * scaleY;
            // The far edges come from the returned bitmap's own size, scaled, so the drawn width
            // follows what the getter actually returned, not sWidth.
            right = imageWidthPixel * scaleX + x;
            bottom = y + imageHeightPixel * scaleY;
        } else {
            image = context.getImageGetter().getImage(context, url, new ImageGetter.OnAsyncResult() {
                private byte accFlag;

                @Override
                public void onGetResult(DrawContext context, String path, Bitmap bitmap) {
                    context.invalidate();
                }
            });
            if (image == null || image.isRecycled()) {
                return false;
            }
            // Only the short form can get here with a zero width or height, and the image's own
            // size, converted to pixels, is then used for that edge.
            if (width == 0.0f) {
                right = x + JsValueUtil.convertToPixel(image.getWidth());
            }
            if (height == 0.0f) {
                bottom = y + JsValueUtil.convertToPixel(image.getHeight());
            }
        }
        // Flag value 3 is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, so scaled images are smoothed.
        // The filter stays set on the canvas after this call.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        canvas.drawBitmap(image, new Rect(0, 0, image.getWidth(), image.getHeight()), new RectF(x, y, right, bottom), context.getFillPaint());
        return true;
    }

    /**
     * At least three values are needed: the URL and the destination x and y. Destination values go
     * through getFloatPixel, while source values are read with optInt, so missing entries become 0
     * and fieldLength decides whether they are used.
     */
    public boolean draw(DrawContext context, Canvas canvas, JSONArray jsonArray) {
        int fieldLength = jsonArray.length();
        if (fieldLength < 3) {
            return false;
        }
        return doDraw(context, canvas, fieldLength, jsonArray.optString(0), JsValueUtil.getFloatPixel(jsonArray, 1), JsValueUtil.getFloatPixel(jsonArray, 2), JsValueUtil.getFloatPixel(jsonArray, 3), JsValueUtil.getFloatPixel(jsonArray, 4), jsonArray.optInt(5), jsonArray.optInt(6), jsonArray.optInt(7), jsonArray.optInt(8));
    }

    /**
     * The argument carries its own fieldLength, so the argument form picks the same branches as a
     * JSON array of that length.
     */
    public boolean draw(DrawContext context, Canvas canvas, DrawActionArg arg) {
        DrawImageActionArg actionArg = (DrawImageActionArg) CastUtil.cast(arg);
        if (actionArg == null) {
            return false;
        }
        return doDraw(context, canvas, actionArg.fieldLength, actionArg.url, actionArg.x, actionArg.y, actionArg.width, actionArg.height, actionArg.sx, actionArg.sy, actionArg.sWidth, actionArg.sHeight);
    }

    public BaseDrawActionArg getDrawActionArg() {
        return new DrawImageActionArg();
    }

    public String getMethod() {
        return "drawImage";
    }
}
