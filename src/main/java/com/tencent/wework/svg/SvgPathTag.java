/*
 * Draws an SVG path: SvgParams turns the d attribute into an android Path with its fill rule
 * applied, getTagRectF measures that path, and render draws it in the fill color or
 * svgConfig.rendColor.
 */
package com.tencent.wework.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.tencent.wework.svg.inflater.XmlAttrSet;
import com.tencent.wework.svg.inflater.XmlBaseTag;

public class SvgPathTag extends XmlBaseTag {

    @Override
    public void getTagRectF(RectF outRectF) {
        final SvgPathTag.SvgParams params = (SvgPathTag.SvgParams)getSvgParams();
        if (!params.isEmpty()) {
            // computeBounds with exact true measures the curves rather than their control points;
            // a missing or unparsable d yields an all-zero rect.
            params.pathData.computeBounds(outRectF, true);
        } else {
            outRectF.left = outRectF.right = outRectF.bottom = outRectF.top = 0;
        }
    }

    @Override
    public void render(Canvas canvas, Paint paint, SvgConfig svgConfig) {
        SvgPathTag.SvgParams params = (SvgPathTag.SvgParams)getSvgParams();
        if (params.pathData != null) {
            if (svgConfig.renderTYpe != 2) {
                // renderTYpe 2 keeps the caller's paint color; otherwise a fill of 0 uses
                // svgConfig.rendColor.
                paint.setColor(params.fillColor != 0 ? params.fillColor : svgConfig.rendColor);
            }
            canvas.drawPath(params.pathData, paint);
        }
    }

    @Override
    public void generateSvgParams(XmlAttrSet attrSet) {
        mXmlParams = new SvgPathTag.SvgParams(attrSet);
    }

    public static class SvgParams extends XmlParams {
        public int fillColor;
        public Path pathData;

        public SvgParams(XmlAttrSet attrSet) {
            this.fillColor = attrSet.getColor("fill", 0);
            this.pathData = attrSet.getPath("d", null);

            if (this.pathData != null) {
                final String fillRule = attrSet.getString("fill-rule", null);
                // Only the literal "evenodd" selects EVEN_ODD; "nonzero", any other value or a
                // missing attribute gives WINDING.
                pathData.setFillType("evenodd".equals(fillRule) ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            }
        }

        @Override
        public boolean isEmpty() {
            return this.pathData == null;
        }
    }
}
