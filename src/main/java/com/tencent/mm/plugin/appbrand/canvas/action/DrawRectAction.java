/*
 * Handles the "strokeRect" method. It outlines a rectangle given by its top-left corner and its
 * width and height, using the context's current stroke paint. Input is either a JSON array of four
 * numbers or a DrawRectActionArg. Both forms go through doDraw, which turns width and height into
 * the right and bottom edges.
 */
package com.tencent.mm.plugin.appbrand.canvas.action;

import android.graphics.Canvas;

import com.tencent.mm.plugin.appbrand.canvas.DrawContext;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.BaseDrawActionArg;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.DrawActionArg;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.DrawRectActionArg;
import com.tencent.mm.plugin.appbrand.util.CastUtil;
import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import org.json.JSONArray;

public class DrawRectAction implements DrawAction {

    private static final String TAG = "MicroMsg.Canvas.DrawRectAction";
    private byte accFlag;

    /**
     * Fewer than four values returns false and draws nothing. All four values are converted to
     * pixels through getFloatPixel.
     */
    public boolean draw(DrawContext context, Canvas canvas, JSONArray jsonArray) {
        if (jsonArray.length() < 4) {
            return false;
        }
        return doDraw(context, canvas, JsValueUtil.getFloatPixel(jsonArray, 0), JsValueUtil.getFloatPixel(jsonArray, 1), JsValueUtil.getFloatPixel(jsonArray, 2), JsValueUtil.getFloatPixel(jsonArray, 3));
    }

    /**
     * The argument's fields are passed on unchanged, with no pixel conversion, unlike the JSON
     * form.
     */
    public boolean draw(DrawContext context, Canvas canvas, DrawActionArg arg) {
        DrawRectActionArg actionArg = (DrawRectActionArg) CastUtil.cast(arg);
        if (actionArg == null) {
            return false;
        }
        return doDraw(context, canvas, actionArg.x, actionArg.y, actionArg.width, actionArg.height);
    }

    /**
     * Width and height are added to the corner to get the far edges: x=10, y=5, width=20, height=8
     * gives the edges 10, 5, 30, 13.
     */
    private boolean doDraw(DrawContext context, Canvas canvas, float x, float y, float width, float height) {
        canvas.drawRect(x, y, x + width, y + height, context.getStrokePaint());
        return true;
    }

    public BaseDrawActionArg getDrawActionArg() {
        return new DrawRectActionArg();
    }

    public String getMethod() {
        return "strokeRect";
    }
}
