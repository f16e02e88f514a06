/*
 * Parses an arc call's JSON data array and carries the result across a Parcel. The Parcel form is
 * the base method name followed by five floats, and readFrom reads them back in the same order
 * that writeToParcel writes them. The three lengths pass through JsValueUtil.getFloatPixel, while
 * the two angles are kept as given.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * "arc": x, y and radius in pixels, start and sweep angles in radians.
 */
public class DrawArcActionArg extends BaseDrawActionArg {
    public static final Parcelable.Creator<DrawArcActionArg> CREATOR = new Parcelable.Creator<DrawArcActionArg>() {
        @Override
        public DrawArcActionArg createFromParcel(Parcel in) {
            return new DrawArcActionArg(in);
        }

        @Override
        public DrawArcActionArg[] newArray(int size) {
            return new DrawArcActionArg[size];
        }
    };

    public float x;
    public float y;
    public float radius;
    public float startAngle;
    public float sweepAngle;

    public DrawArcActionArg() {
    }

    /**
     * super(in) calls this class's readFrom override, so the fields are filled from the parcel
     * during construction. Because the fields have no initialisers, those values are not
     * overwritten afterwards.
     */
    public DrawArcActionArg(Parcel in) {
        super(in);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        JSONArray data = action.optJSONArray("data");
        x = JsValueUtil.getFloatPixel(data, 0);
        y = JsValueUtil.getFloatPixel(data, 1);
        radius = JsValueUtil.getFloatPixel(data, 2);
        // Angles are kept in radians and are not converted to pixels. For a missing entry,
        // optDouble gives NaN.
        startAngle = (float) data.optDouble(3);
        sweepAngle = (float) data.optDouble(4);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        x = in.readFloat();
        y = in.readFloat();
        radius = in.readFloat();
        startAngle = in.readFloat();
        sweepAngle = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(radius);
        dest.writeFloat(startAngle);
        dest.writeFloat(sweepAngle);
    }
}
