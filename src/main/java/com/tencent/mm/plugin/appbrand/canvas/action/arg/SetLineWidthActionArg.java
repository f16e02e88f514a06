/*
 * Carries the line width of a canvas draw action as a float, read from element 0 of the action's
 * "data" array through JsValueUtil.getFloatPixel after the base class parses its part. The arg is
 * parceled with the base fields first and lineWidth last, and readFrom reads them in that order.
 * equals and hashCode cover both the base state and lineWidth.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetLineWidthActionArg extends BaseDrawActionArg {
    public static final Parcelable.Creator<SetLineWidthActionArg> CREATOR = new Parcelable.Creator<SetLineWidthActionArg>() {

        @Override
        public SetLineWidthActionArg createFromParcel(Parcel in) {
            return new SetLineWidthActionArg(in);
        }

        @Override
        public SetLineWidthActionArg[] newArray(int size) {
            return new SetLineWidthActionArg[size];
        }
    };

    public float lineWidth;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetLineWidthActionArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetLineWidthActionArg that = (SetLineWidthActionArg) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. These are the
        // same rules boxed Float hashes follow in hashCode, so equals stays consistent with
        // hashCode.
        return Float.compare(that.lineWidth, lineWidth) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), lineWidth);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);

        JSONArray jsData = action.optJSONArray("data");
        lineWidth = JsValueUtil.getFloatPixel(jsData, 0);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        lineWidth = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(lineWidth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetLineWidthActionArg() {
    }

    public SetLineWidthActionArg(Parcel in) {
        super(in);
    }
}
