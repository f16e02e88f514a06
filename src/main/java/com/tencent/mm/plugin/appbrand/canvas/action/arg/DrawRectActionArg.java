/*
 * Parses a strokeRect call's x, y, width and height, each through getFloatPixel. It carries them
 * across a Parcel after the base method name as four floats, written and read in the same order.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * "strokeRect": x, y, width and height in pixels.
 */
public class DrawRectActionArg extends BaseDrawActionArg {
    public static final Parcelable.Creator<DrawRectActionArg> CREATOR = new Parcelable.Creator<DrawRectActionArg>() {
        @Override
        public DrawRectActionArg createFromParcel(Parcel in) {
            return new DrawRectActionArg(in);
        }

        @Override
        public DrawRectActionArg[] newArray(int size) {
            return new DrawRectActionArg[size];
        }
    };

    public float x;
    public float y;
    public float width;
    public float height;

    public DrawRectActionArg() {
    }

    /**
     * super(in) calls the readFrom override, which fills the fields. Because the fields have no
     * initialisers, those values survive construction.
     */
    public DrawRectActionArg(Parcel in) {
        super(in);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        JSONArray data = action.optJSONArray("data");
        // Indexes 0 to 3 of the data array hold the four values. The method name comes from the
        // action object, not from the array.
        x = JsValueUtil.getFloatPixel(data, 0);
        y = JsValueUtil.getFloatPixel(data, 1);
        width = JsValueUtil.getFloatPixel(data, 2);
        height = JsValueUtil.getFloatPixel(data, 3);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        x = in.readFloat();
        y = in.readFloat();
        width = in.readFloat();
        height = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(width);
        dest.writeFloat(height);
    }
}
