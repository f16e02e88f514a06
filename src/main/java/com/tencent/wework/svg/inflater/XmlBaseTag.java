/*
 * Base type for inflated SVG elements: generateSvgParams fills mXmlParams, and then getTagRectF
 * and render read it through getSvgParams.
 */
package com.tencent.wework.svg.inflater;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tencent.wework.svg.SvgConfig;

public abstract class XmlBaseTag {
    public XmlParams mXmlParams;

    public XmlParams getSvgParams() {
        return mXmlParams;
    }

    public abstract void getTagRectF(RectF outRectF);
    public abstract void render(Canvas canvas, Paint paint, SvgConfig svgConfig);

    public abstract void generateSvgParams(XmlAttrSet attrSet);

    static public class XmlParams {
        /**
         * Subclasses override this to mark params that leave nothing to draw.
         */
        public boolean isEmpty() {
            return false;
        }
    }
}
