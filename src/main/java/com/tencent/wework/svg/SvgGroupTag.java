/*
 * A container tag: addSvgTag appends children in document order, render draws them in that order,
 * and getTagRectF unions their bounds.
 */
package com.tencent.wework.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tencent.wework.svg.inflater.XmlAttrSet;
import com.tencent.wework.svg.inflater.XmlBaseTag;

import java.util.ArrayList;

public class SvgGroupTag extends XmlBaseTag {

    private ArrayList<XmlBaseTag> tagList;

    /**
     * SvgRootTag reaches this constructor through its implicit super call, so tagList exists
     * before any child is added.
     */
    public SvgGroupTag() {
        initSvgTag();
    }

    @Override
    public void getTagRectF(RectF outRectF) {
        // Mins start at Float.MAX_VALUE and maxes at 0, so with no children the result is left and
        // top MAX_VALUE with right and bottom 0, and right or bottom never fall below 0. Example:
        // children (10,10,20,20) and (5,30,15,40) give (5,10,20,40); outRectF serves as scratch
        // for each child.
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = 0;
        float bottom = 0;
        for (XmlBaseTag tag : tagList) {
            tag.getTagRectF(outRectF);
            left = Math.min(left, outRectF.left);
            top = Math.min(top, outRectF.top);
            right = Math.max(right, outRectF.right);
            bottom = Math.max(bottom, outRectF.bottom);
        }
        outRectF.left = left;
        outRectF.top = top;
        outRectF.right = right;
        outRectF.bottom = bottom;
    }

    @Override
    public void render(Canvas canvas, Paint paint, SvgConfig svgConfig) {
        for (XmlBaseTag tag : tagList) {
            tag.render(canvas, paint, svgConfig);
        }
    }

    private void initSvgTag() {
        tagList = new ArrayList<>();
    }

    public void addSvgTag(XmlBaseTag svgTag) {
        tagList.add(svgTag);
    }

    @Override
    public void generateSvgParams(XmlAttrSet attrSet) {
        mXmlParams = new SvgGroupTag.SvgParams();
    }

    public static class SvgParams extends XmlParams {

    }
}
