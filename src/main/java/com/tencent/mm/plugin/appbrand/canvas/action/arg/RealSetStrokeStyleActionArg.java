/*
 * Holds one stroke style, which is a solid colour or a linear or radial gradient, and applies it
 * to the DrawContext's stroke paint. The type must be set before parse runs, because parse
 * branches on it; RealSetStrokeStyleActionPool.acquire does this. doDraw then reads the parsed
 * fields. Unlike the BaseDrawActionArg subclasses, it carries no method name. Its Parcel form is
 * the type, the colour and the three arrays, in the same order both ways.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.canvas.DrawContext;
import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import org.json.JSONArray;

import java.util.Arrays;
import java.util.Objects;

/**
 * A stroke style as setStrokeStyle's data gives it:
 * ["normal", [r, g, b, a]], ["linear", [x0, y0, x1, y1], [[pos, [r, g, b, a]], ...]] or
 * ["radial", [x, y, r], [[pos, [r, g, b, a]], ...]]. doDraw puts it on the context's stroke paint.
 */
public class RealSetStrokeStyleActionArg implements DrawActionArg {
    public static final Parcelable.Creator<RealSetStrokeStyleActionArg> CREATOR = new Parcelable.Creator<RealSetStrokeStyleActionArg>() {
        @Override
        public RealSetStrokeStyleActionArg createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel writes them: type, colour, points, stop
            // positions and stop colours.
            RealSetStrokeStyleActionArg arg = new RealSetStrokeStyleActionArg();
            arg.type = in.readString();
            arg.color = in.readInt();
            arg.points = in.createFloatArray();
            arg.stopPositions = in.createFloatArray();
            arg.stopColors = in.createIntArray();
            return arg;
        }

        @Override
        public RealSetStrokeStyleActionArg[] newArray(int size) {
            return new RealSetStrokeStyleActionArg[size];
        }
    };

    public String type;
    /**
     * Packed colour from convertToColor. It is read only when the type is normal.
     */
    public int color;
    /**
     * The arrays start empty so that doDraw's length checks work before any gradient has been
     * parsed.
     */
    public float[] points = new float[0];
    public float[] stopPositions = new float[0];
    public int[] stopColors = new int[0];

    public void parse(JSONArray data) {
        // For normal, index 1 holds the rgba array. The gradient arrays keep whatever contents
        // they had before.
        if ("normal".equals(type)) {
            JSONArray rgba = data.optJSONArray(1);
            color = rgba == null ? 0 : JsValueUtil.convertToColor(rgba);
            return;
        }
        JSONArray coords = data.optJSONArray(1);
        // For any other type, index 1 holds the coordinates, each converted to pixels: four for
        // linear (x0, y0, x1, y1) and three for radial (x, y, r).
        points = new float[coords == null ? 0 : coords.length()];
        for (int i = 0; i < points.length; i++) {
            points[i] = JsValueUtil.getFloatPixel(coords, i);
        }
        JSONArray stops = data.optJSONArray(2);
        int count = stops == null ? 0 : stops.length();
        stopPositions = new float[count];
        stopColors = new int[count];
        // A stop that is not an array keeps position 0 and colour 0, because the arrays were just
        // allocated filled with zeros.
        for (int i = 0; i < count; i++) {
            JSONArray stop = stops.optJSONArray(i);
            if (stop != null) {
                // Positions are fractions along the gradient and are not converted. A missing
                // position defaults to 0.
                stopPositions[i] = (float) stop.optDouble(0, 0);
                JSONArray rgba = stop.optJSONArray(1);
                stopColors[i] = rgba == null ? 0 : JsValueUtil.convertToColor(rgba);
            }
        }
    }

    /**
     * False when the type is unknown or a gradient lacks its points or two colour stops.
     */
    public boolean doDraw(DrawContext context, Canvas canvas) {
        // Clears any earlier gradient shader first, because a shader on the paint would take
        // precedence over the plain colour.
        if ("normal".equals(type)) {
            context.getStrokePaint().setShader(null);
            context.getStrokePaint().setColor(color);
            return true;
        }
        // Android's gradient constructors reject fewer than two colours. In that case the paint is
        // left unchanged and false is returned.
        if (stopColors.length < 2) {
            return false;
        }
        Shader shader;
        // Positions and colours come from the same stops list, so their lengths match. For
        // example, stops [[0, red], [1, blue]] with points [0, 0, 100, 0] give a left-to-right
        // fade over 100 pixels.
        if ("linear".equals(type) && points.length >= 4) {
            shader = new LinearGradient(points[0], points[1], points[2], points[3], stopColors, stopPositions, Shader.TileMode.CLAMP);
        } else if ("radial".equals(type) && points.length >= 3 && points[2] > 0) {
            shader = new RadialGradient(points[0], points[1], points[2], stopColors, stopPositions, Shader.TileMode.CLAMP);
        } else {
            return false;
        }
        context.getStrokePaint().setShader(shader);
        return true;
    }

    /**
     * Returns the argument to the state of a new instance so that a pooled argument carries
     * nothing over. The arrays are replaced with new empty ones, so their lengths go back to 0.
     */
    public void reset() {
        type = null;
        color = 0;
        points = new float[0];
        stopPositions = new float[0];
        stopColors = new int[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(color);
        dest.writeFloatArray(points);
        dest.writeFloatArray(stopPositions);
        dest.writeIntArray(stopColors);
    }

    /**
     * Compares all five fields, the arrays by content, so two arguments parsed from the same data
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealSetStrokeStyleActionArg)) {
            return false;
        }
        RealSetStrokeStyleActionArg that = (RealSetStrokeStyleActionArg) o;
        return color == that.color && Objects.equals(type, that.type) && Arrays.equals(points, that.points)
                && Arrays.equals(stopPositions, that.stopPositions) && Arrays.equals(stopColors, that.stopColors);
    }

    @Override
    public int hashCode() {
        // Hashes the arrays by content so that hashCode agrees with equals.
        return Objects.hash(type, color, Arrays.hashCode(points), Arrays.hashCode(stopPositions), Arrays.hashCode(stopColors));
    }
}
