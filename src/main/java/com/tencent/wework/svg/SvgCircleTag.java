/*
 * Draws an SVG circle: SvgParams reads cx, cy, r and fill when the inflater calls
 * generateSvgParams, getTagRectF reports the bounding square, and render draws with the shared
 * Paint.
 */
package com.tencent.wework.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tencent.wework.svg.inflater.XmlAttrSet;
import com.tencent.wework.svg.inflater.XmlBaseTag;

public class SvgCircleTag extends XmlBaseTag {

    @Override
    public void getTagRectF(RectF outRectF) {
        final SvgCircleTag.SvgParams params = (SvgCircleTag.SvgParams)getSvgParams();
        // Example: cx 12, cy 12, r 10 gives left 2, top 2, right 22, bottom 22.
        outRectF.left = params.x - params.r;
        outRectF.top = params.y - params.r;
        outRectF.right = params.x + params.r;
        outRectF.bottom = params.y + params.r;
    }

    @Override
    public void render(Canvas canvas, Paint paint, SvgConfig svgConfig) {
        SvgCircleTag.SvgParams params = (SvgCircleTag.SvgParams)getSvgParams();
        if (!params.isEmpty()) {
            // With renderTYpe 2 the paint keeps the caller's color; otherwise a fill of 0, which a
            // transparent "#00000000" also parses to, falls back to svgConfig.rendColor.
            if (svgConfig.renderTYpe != 2) {
                paint.setColor(params.fillColor != 0 ? params.fillColor : svgConfig.rendColor);
            }
            canvas.drawCircle(params.x, params.y, params.r, paint);
        }
    }

    @Override
    public void generateSvgParams(XmlAttrSet attrSet) {
        mXmlParams = new SvgCircleTag.SvgParams(attrSet);
    }

    public static class SvgParams extends XmlParams {
        public float x, y, r;
        public int fillColor;

        public SvgParams(XmlAttrSet attrSet) {
            this.fillColor = attrSet.getColor("fill", 0);
            this.x = attrSet.getFloat("cx", 0);
            this.y = attrSet.getFloat("cy", 0);
            this.r = attrSet.getFloat("r", 0);
        }

        @Override
        public boolean isEmpty() {
            // A centre on either axis (cx or cy of 0, missing or unparsable) counts as empty, like
            // a zero radius, and render then draws nothing.
            return this.x <= 0 || this.y <= 0 || this.r <= 0;
        }
    }
}
