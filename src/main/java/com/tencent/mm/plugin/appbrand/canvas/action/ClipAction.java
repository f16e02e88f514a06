/*
 * Handles the "clip" method. It builds a Path from either a JSON array or a path argument wrapper
 * through PathBuilder and narrows the canvas clip to that path, which Canvas intersects with any
 * clip already in effect. The clip stays on the Canvas until the Canvas's own save and restore
 * undo it, and the action reports success in every case.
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

public class ClipAction implements DrawAction {

    private byte accFlag;

    public boolean draw(DrawContext context, Canvas canvas, JSONArray jsonArray) {
        return doDraw(canvas, PathBuilder.getInstance().build(jsonArray));
    }

    public boolean draw(DrawContext context, Canvas canvas, DrawActionArg arg) {
        return doDraw(canvas, PathBuilder.getInstance().build((PathActionArgWrapper) CastUtil.cast(arg)));
    }

    private boolean doDraw(Canvas canvas, Path path) {
        canvas.clipPath(path);
        return true;
    }

    /**
     * Returns a new, empty wrapper for the caller to fill before it calls the argument form of
     * draw.
     */
    public BaseDrawActionArg getDrawActionArg() {
        return new PathActionArgWrapper();
    }

    public String getMethod() {
        return "clip";
    }
}
