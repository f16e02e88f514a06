/*
 * The top-level svg tag: before drawing its children as a group, render scales and translates the
 * canvas so the drawing fits with its aspect ratio kept, centred along the axis with room to
 * spare. The drawing size comes from width and height attributes, or from the children's bounds
 * when either is missing.
 */
package com.tencent.wework.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tencent.wework.svg.inflater.XmlAttrSet;

public class SvgRootTag extends SvgGroupTag {

    private void fillCanvas(final Canvas canvas) {
        final int canvasWidth = canvas.getWidth();
        final int canvasHeight = canvas.getHeight();

        float svgWidth = 0.0f;
        float svgHeight = 0.0f;
        final SvgRootTag.SvgParams params = (SvgRootTag.SvgParams)mXmlParams;
        if (params.width > 0 && params.height > 0) {
            svgWidth = params.width;
            svgHeight = params.height;
        } else {
            RectF rectF = new RectF();
            getTagRectF(rectF);
            // A drawing offset from the origin is sized to include that offset on both sides:
            // bounds (2,2,22,22) give 24 by 24, while bounds starting at 0 use width() and
            // height().
            if (rectF.top > 0 || rectF.left > 0) {
                svgWidth = rectF.left + rectF.right;
                svgHeight = rectF.bottom + rectF.top;
            } else {
                svgWidth = rectF.width();
                svgHeight = rectF.height();
            }
        }

        if (svgWidth > 0 && svgHeight > 0) {
            float multi1 = canvasWidth / svgWidth;
            float multi2 = canvasHeight / svgHeight;
            float multi = multi1;
            float canvas_Y = 0.0f;
            float canvas_X = 0.0f;

            // Example: a 200x100 canvas and a 24x24 drawing give multipliers of about 8.33 and
            // 4.17; the smaller wins, so the drawing becomes 100x100 and shifts 50 px right.
            if (multi1 < multi2) {
                multi = multi1;
                canvas_Y = (canvasHeight - svgHeight * multi) / 2;
            } else {
                multi = multi2;
                canvas_X = (canvasWidth - svgWidth * multi) / 2;
            }
            canvas.translate(canvas_X, canvas_Y);
            canvas.scale(multi, multi);
        }
    }

    @Override
    public void render(Canvas canvas, Paint paint, SvgConfig svgConfig) {
        fillCanvas(canvas);
        super.render(canvas, paint, svgConfig);
    }

    @Override
    public void generateSvgParams(XmlAttrSet attrSet) {
        mXmlParams = new SvgRootTag.SvgParams(attrSet);
    }

    public static class SvgParams extends SvgGroupTag.SvgParams {
        public int width, height;

        public SvgParams(XmlAttrSet attrSet) {
            // getInt uses Integer.parseInt, so "24px" or "24.5" read as 0 and the size falls back
            // to the children's bounds.
            this.width = attrSet.getInt("width", 0);
            this.height = attrSet.getInt("height", 0);
        }
    }
}
