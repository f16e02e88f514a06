/*
 * Handles the "arc" method. It draws a circular arc around a centre point with the context's
 * current stroke paint. Input comes either as a JSON array of five numbers or as a
 * DrawArcActionArg. Both forms end in doDraw, which builds the circle's bounding square and passes
 * the angles to Canvas.drawArc in degrees.
 */
package com.tencent.mm.plugin.appbrand.canvas.action;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.tencent.mm.plugin.appbrand.canvas.DrawContext;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.BaseDrawActionArg;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.DrawActionArg;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.DrawArcActionArg;
import com.tencent.mm.plugin.appbrand.util.CastUtil;
import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import org.json.JSONArray;

public class DrawArcAction implements DrawAction {

    private static final String TAG = "MicroMsg.Canvas.DrawArcAction";
    private byte accFlag;

    /**
     * Fewer than five values returns false and draws nothing. x, y and radius go through
     * getFloatPixel, while the two angles are read as plain doubles in radians.
     */
    public boolean draw(DrawContext context, Canvas canvas, JSONArray jsonArray) {
        if (jsonArray.length() < 5) {
            return false;
        }
        return doDraw(context, canvas, JsValueUtil.getFloatPixel(jsonArray, 0), JsValueUtil.getFloatPixel(jsonArray, 1), JsValueUtil.getFloatPixel(jsonArray, 2), (float) jsonArray.optDouble(3), (float) jsonArray.optDouble(4));
    }

    /**
     * The argument's fields are passed on unchanged, with no pixel conversion, unlike the JSON
     * form.
     */
    public boolean draw(DrawContext context, Canvas canvas, DrawActionArg arg) {
        DrawArcActionArg actionArg = (DrawArcActionArg) CastUtil.cast(arg);
        if (actionArg == null) {
            return false;
        }
        return doDraw(context, canvas, actionArg.x, actionArg.y, actionArg.radius, actionArg.startAngle, actionArg.sweepAngle);
    }

    /**
     * The bounding square spans radius on each side of the centre. For example, a centre at (50,
     * 50) with radius 10 gives (40, 40, 60, 60). A start angle of 0 and a sweep of π/2 become 0°
     * and 90°. useCenter is true, so the arc is closed with lines to the centre and drawn as a
     * wedge.
     */
    private boolean doDraw(DrawContext context, Canvas canvas, float x, float y, float radius, float startAngle, float sweepAngle) {
        // Angles arrive in radians; Canvas expects degrees.
        canvas.drawArc(new RectF(x - radius, y - radius, x + radius, y + radius), (float) (startAngle / 3.141592653589793 * 180.0), (float) (sweepAngle / 3.141592653589793 * 180.0), true, context.getStrokePaint());
        return true;
    }

    public BaseDrawActionArg getDrawActionArg() {
        return new DrawArcActionArg();
    }

    public String getMethod() {
        return "arc";
    }
}
