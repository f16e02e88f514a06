/*
 * Carries the arguments of a canvas set-pixels draw action: integer x, y, width and height plus
 * the Bitmap holding the pixels. parse reads the four integers from elements 0 to 3 of the
 * action's "data" array through JsValueUtil.getIntPixel. It takes element 4 directly as a Bitmap,
 * so the array must already hold a Bitmap object rather than JSON data. Parceling writes the base
 * fields, the four ints in order, then the bitmap, and readFrom reads them back in that same
 * order.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;
import com.tencent.mm.sdk.platformtools.Log;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetPixelsActionArg extends BaseDrawActionArg {

    private static final String TAG = "SetPixelsActionArg";
    public static final Parcelable.Creator<SetPixelsActionArg> CREATOR = new Parcelable.Creator<SetPixelsActionArg>() {

        @Override
        public SetPixelsActionArg createFromParcel(Parcel in) {
            return new SetPixelsActionArg(in);
        }

        @Override
        public SetPixelsActionArg[] newArray(int size) {
            return new SetPixelsActionArg[size];
        }
    };

    public int x;
    public int y;
    public int width;
    public int height;
    public Bitmap bitmap;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetPixelsActionArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetPixelsActionArg that = (SetPixelsActionArg) o;
        return x == that.x
                && y == that.y
                && width == that.width
                && height == that.height
                && Objects.equals(bitmap, that.bitmap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), x, y, width, height, bitmap);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);

        JSONArray jsData = action.optJSONArray("data");
        x = JsValueUtil.getIntPixel(jsData, 0);
        y = JsValueUtil.getIntPixel(jsData, 1);
        width = JsValueUtil.getIntPixel(jsData, 2);
        height = JsValueUtil.getIntPixel(jsData, 3);
        try {
            // jsData.get throws JSONException when index 4 is absent or null. That is logged, and
            // bitmap keeps whatever value it had, which is null on a fresh arg.
            bitmap = (Bitmap) jsData.get(4);
        } catch (JSONException e) {
            Log.printErrStackTrace(TAG, e, "");
        }
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        x = in.readInt();
        y = in.readInt();
        width = in.readInt();
        height = in.readInt();
        // readParcelable resolves the Bitmap through this class's loader. A null bitmap written by
        // writeParcelable comes back as null.
        bitmap = in.readParcelable(SetPixelsActionArg.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeParcelable(bitmap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetPixelsActionArg() {
    }

    public SetPixelsActionArg(Parcel in) {
        super(in);
    }
}
