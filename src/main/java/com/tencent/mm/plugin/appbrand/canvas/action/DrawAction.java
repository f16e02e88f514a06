package com.tencent.mm.plugin.appbrand.canvas.action;

import android.graphics.Canvas;

import com.tencent.mm.plugin.appbrand.canvas.DrawContext;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.BaseDrawActionArg;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.DrawActionArg;

import org.json.JSONArray;

/**
 * One canvas operation, named by getMethod; it draws from a JSON data array or a parsed argument.
 */
public interface DrawAction {

    boolean draw(DrawContext context, Canvas canvas, JSONArray jsonArray);

    boolean draw(DrawContext context, Canvas canvas, DrawActionArg arg);

    BaseDrawActionArg getDrawActionArg();

    String getMethod();
}
