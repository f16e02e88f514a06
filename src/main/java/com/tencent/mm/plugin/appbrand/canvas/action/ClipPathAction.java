/*
 * Handles the "clipPath" method. It builds a Path from a JSON array or a path argument wrapper
 * through PathBuilder and intersects the canvas clip with it, just as the "clip" action does, so
 * the two method names behave the same. doDraw has no failure case and reports success for any
 * path it is given.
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

public class ClipPathAction implements DrawAction {

    private static final String TAG = "MicroMsg.Canvas.ClipPathAction";
    private byte accFlag;

    public boolean draw(DrawContext context, Canvas canvas, JSONArray jsonArray) {
        return doDraw(canvas, PathBuilder.getInstance().build(jsonArray));
    }

    /**
     * CastUtil.cast turns the generic argument into the path wrapper that PathBuilder reads; the
     * path then goes through the same doDraw as the JSON form.
     */
    public boolean draw(DrawContext context, Canvas canvas, DrawActionArg arg) {
        return doDraw(canvas, PathBuilder.getInstance().build((PathActionArgWrapper) CastUtil.cast(arg)));
    }

    private boolean doDraw(Canvas canvas, Path path) {
        canvas.clipPath(path);
        return true;
    }

    public BaseDrawActionArg getDrawActionArg() {
        return new PathActionArgWrapper();
    }

    public String getMethod() {
        return "clipPath";
    }
}
