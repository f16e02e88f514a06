/*
 * Carries a canvas shadow setting: float x and y offsets, a float blur and an int color. parse
 * lets the base class read its fields and takes elements 0 to 2 of the action's "data" array
 * through JsValueUtil.getFloatPixel. It then turns element 3, an array of color components, into
 * the color int with JsValueUtil.convertToColor. Parceling writes the base fields, then x, y, blur
 * and color, and readFrom reads them in that order.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetShadowActionArg extends BaseDrawActionArg {

    private static final String TAG = "SetPixelsActionArg";
    public static final Parcelable.Creator<SetShadowActionArg> CREATOR = new Parcelable.Creator<SetShadowActionArg>() {

        @Override
        public SetShadowActionArg createFromParcel(Parcel in) {
            return new SetShadowActionArg(in);
        }

        @Override
        public SetShadowActionArg[] newArray(int size) {
            return new SetShadowActionArg[size];
        }
    };

    public float x;
    public float y;
    public float blur;
    public int color;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetShadowActionArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetShadowActionArg that = (SetShadowActionArg) o;
        // Float.compare makes NaN values compare equal and 0.0f differ from -0.0f, matching the
        // boxed Float hashes used in hashCode.
        return Float.compare(that.x, x) == 0
                && Float.compare(that.y, y) == 0
                && Float.compare(that.blur, blur) == 0
                && color == that.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), x, y, blur, color);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);

        JSONArray jsData = action.optJSONArray("data");
        jsData.length();
        x = JsValueUtil.getFloatPixel(jsData, 0);
        y = JsValueUtil.getFloatPixel(jsData, 1);
        blur = JsValueUtil.getFloatPixel(jsData, 2);

        JSONArray colorArray = jsData.optJSONArray(3);
        // The color is set only when element 3 is an array of at least four entries. For a
        // three-entry array such as [0, 0, 0], or a missing one, color keeps its previous value,
        // which is 0 on a new arg.
        if (colorArray != null && colorArray.length() >= 4) {
            color = JsValueUtil.convertToColor(colorArray);
        }
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        x = in.readFloat();
        y = in.readFloat();
        blur = in.readFloat();
        color = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(blur);
        dest.writeInt(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetShadowActionArg() {
    }

    public SetShadowActionArg(Parcel in) {
        super(in);
    }
}
