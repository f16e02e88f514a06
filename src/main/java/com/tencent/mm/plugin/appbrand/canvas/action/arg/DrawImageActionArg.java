/*
 * Parses a drawImage call's data array and carries the result across a Parcel. After the base
 * method name come fieldLength, the url, four destination floats and four source ints, and
 * readFrom reads them in exactly that order. Destination values go through getFloatPixel, while
 * source values stay plain ints.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * "drawImage": url, destination x, y, width, height (pixels) and source sx, sy, sWidth, sHeight;
 * fieldLength is how many of these the call gave (3, 5 or 9).
 */
public class DrawImageActionArg extends BaseDrawActionArg {
    public static final Parcelable.Creator<DrawImageActionArg> CREATOR = new Parcelable.Creator<DrawImageActionArg>() {
        @Override
        public DrawImageActionArg createFromParcel(Parcel in) {
            return new DrawImageActionArg(in);
        }

        @Override
        public DrawImageActionArg[] newArray(int size) {
            return new DrawImageActionArg[size];
        }
    };

    public int fieldLength;
    public String url;
    public float x;
    public float y;
    public float width;
    public float height;
    public int sx;
    public int sy;
    public int sWidth;
    public int sHeight;

    public DrawImageActionArg() {
    }

    /**
     * super(in) runs the readFrom override before this constructor's body. Because the fields have
     * no initialisers, the values it reads stay in place.
     */
    public DrawImageActionArg(Parcel in) {
        super(in);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        JSONArray data = action.optJSONArray("data");
        // Records how many entries the call gave, so a user can tell whether the size and source
        // rectangle were supplied. For example, ["a.png", 10, 20] gives fieldLength 3, and optInt
        // leaves sx, sy, sWidth and sHeight at 0.
        fieldLength = data.length();
        url = data.optString(0);
        x = JsValueUtil.getFloatPixel(data, 1);
        y = JsValueUtil.getFloatPixel(data, 2);
        width = JsValueUtil.getFloatPixel(data, 3);
        height = JsValueUtil.getFloatPixel(data, 4);
        // The source rectangle is read with optInt, which truncates a fractional number toward
        // zero and gives 0 for a missing entry.
        sx = data.optInt(5);
        sy = data.optInt(6);
        sWidth = data.optInt(7);
        sHeight = data.optInt(8);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        fieldLength = in.readInt();
        url = in.readString();
        x = in.readFloat();
        y = in.readFloat();
        width = in.readFloat();
        height = in.readFloat();
        sx = in.readInt();
        sy = in.readInt();
        sWidth = in.readInt();
        sHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(fieldLength);
        dest.writeString(url);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeInt(sx);
        dest.writeInt(sy);
        dest.writeInt(sWidth);
        dest.writeInt(sHeight);
    }
}
