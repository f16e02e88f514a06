/*
 * Shared, stateless builder. build(JSONArray) first parses the steps into a PathActionArgWrapper.
 * Both overloads then walk the wrapper's parallel lists in order and add each step to one new
 * Path.
 */
package com.tencent.mm.plugin.appbrand.canvas.path;

import android.graphics.Path;
import android.graphics.RectF;

import com.tencent.mm.plugin.appbrand.canvas.action.arg.path.PathActionArgWrapper;
import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import org.json.JSONArray;

/**
 * Builds an android Path from the steps of a JS path: moveTo, lineTo, quadraticCurveTo,
 * bezierCurveTo, arc (x, y, r, start, end in radians, counterclockwise), rect and closePath.
 * Lengths are converted to pixels; a step with too few numbers or an unknown name is skipped.
 */
public class PathBuilder {
    private static final PathBuilder INSTANCE = new PathBuilder();

    public static PathBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * Parses into a fresh wrapper on each call, so separate calls never share step lists.
     */
    public Path build(JSONArray steps) {
        PathActionArgWrapper wrapper = new PathActionArgWrapper();
        wrapper.parseSteps(steps);
        return build(wrapper);
    }

    public Path build(PathActionArgWrapper wrapper) {
        Path path = new Path();
        // A null wrapper yields an empty Path rather than null.
        if (wrapper == null) {
            return path;
        }
        for (int i = 0; i < wrapper.stepMethods.size(); i++) {
            float[] v = wrapper.stepValues.get(i);
            switch (wrapper.stepMethods.get(i)) {
                case "moveTo":
                    if (v.length >= 2) {
                        path.moveTo(px(v[0]), px(v[1]));
                    }
                    break;
                case "lineTo":
                    if (v.length >= 2) {
                        path.lineTo(px(v[0]), px(v[1]));
                    }
                    break;
                case "quadraticCurveTo":
                    if (v.length >= 4) {
                        path.quadTo(px(v[0]), px(v[1]), px(v[2]), px(v[3]));
                    }
                    break;
                case "bezierCurveTo":
                    if (v.length >= 6) {
                        path.cubicTo(px(v[0]), px(v[1]), px(v[2]), px(v[3]), px(v[4]), px(v[5]));
                    }
                    break;
                case "arc":
                    if (v.length >= 5) {
                        // A sixth number that is non-zero selects counterclockwise; without one
                        // the arc is clockwise. Only the centre and radius become pixels, and the
                        // angles stay in radians.
                        arc(path, px(v[0]), px(v[1]), px(v[2]), v[3], v[4], v.length > 5 && v[5] != 0);
                    }
                    break;
                case "rect":
                    if (v.length >= 4) {
                        // Takes x, y, width and height, and sums the far corner before conversion.
                        // For example, [10, 20, 30, 40] spans (10, 20) to (40, 60) before px.
                        path.addRect(px(v[0]), px(v[1]), px(v[0] + v[2]), px(v[1] + v[3]), Path.Direction.CW);
                    }
                    break;
                case "closePath":
                    // Needs no numbers, so it applies even when the value array is empty.
                    path.close();
                    break;
                default:
                    break;
            }
        }
        return path;
    }

    private static float px(float value) {
        return JsValueUtil.convertToPixel(value);
    }

    private static void arc(Path path, float x, float y, float r, float start, float end, boolean counterclockwise) {
        // The sweep is end minus start, shifted by one full turn to match the direction, so
        // clockwise sweeps are non-negative and counterclockwise ones non-positive. For example,
        // start 0 and end π/2 counterclockwise gives π/2 − 2π = −3π/2, that is −270 degrees.
        double sweep = end - start;
        if (counterclockwise && sweep > 0) {
            sweep -= 2 * Math.PI;
        } else if (!counterclockwise && sweep < 0) {
            sweep += 2 * Math.PI;
        }
        // Clamped to plus or minus 360 degrees. For example, start 0 and end 5π clockwise would
        // give 900 degrees but becomes 360, a full circle.
        float sweepDegrees = (float) Math.max(-360, Math.min(360, Math.toDegrees(sweep)));
        // forceMoveTo is false, so if the current point differs from the arc's start, the arc is
        // joined to it with a straight line instead of starting a new contour.
        path.arcTo(new RectF(x - r, y - r, x + r, y + r), (float) Math.toDegrees(start), sweepDegrees, false);
    }
}
