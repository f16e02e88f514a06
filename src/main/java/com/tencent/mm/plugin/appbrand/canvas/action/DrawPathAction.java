/*
 * Handles the "strokePath" method. It builds a Path through PathBuilder, from a JSON array or a
 * path argument wrapper, and outlines it with the context's current stroke paint, which reflects
 * any save and restore done before. doDraw has no failure case, so every call reports success.
 */
package com.tencent.mm.plugin.appbrand.canvas.action;

import android.graphics.Canvas;
import android.graphics.Path;

import com.tencent.mm.plugin.appbrand.canvas.DrawContext;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.BaseDrawActionArg;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.DrawActionArg;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.path.PathActionArgWrapper;
import com.tencent.mm.plugin.appbrand.canvas.path.PathBuilder;
import com.tencent.mm.plugin.appbrand.util.CastUtil;

import org.json.JSONArray;

public class DrawPathAction implements DrawAction {

    private byte accFlag;

    public boolean draw(DrawContext context, Canvas canvas, JSONArray jsonArray) {
        return doDraw(context, canvas, PathBuilder.getInstance().build(jsonArray));
    }

    public boolean draw(DrawContext context, Canvas canvas, DrawActionArg arg) {
        return doDraw(context, canvas, PathBuilder.getInstance().build((PathActionArgWrapper) CastUtil.cast(arg)));
    }

    /**
     * Uses the stroke paint rather than the fill paint, so the path is outlined with the paint's
     * current width and colour.
     */
    private boolean doDraw(DrawContext context, Canvas canvas, Path path) {
        canvas.drawPath(path, context.getStrokePaint());
        return true;
    }

    public BaseDrawActionArg getDrawActionArg() {
        return new PathActionArgWrapper();
    }

    public String getMethod() {
        return "strokePath";
    }
}
