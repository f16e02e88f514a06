/*
 * Carries the integer argument of a canvas font-size draw action. parse lets the base class parse
 * its part first, then fills size from element 0 of the action's "data" array via
 * JsValueUtil.getIntPixel. The object is passed as a Parcelable that writes and reads the base
 * fields before size. equals and hashCode combine the base result with size, so two args match
 * only when both parts do.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetFontSizeActionArg extends BaseDrawActionArg {
    /**
     * Android looks up this static field by name when unparcelling, and it hands the Parcel to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SetFontSizeActionArg> CREATOR = new Parcelable.Creator<SetFontSizeActionArg>() {

        @Override
        public SetFontSizeActionArg createFromParcel(Parcel in) {
            return new SetFontSizeActionArg(in);
        }

        @Override
        public SetFontSizeActionArg[] newArray(int size) {
            return new SetFontSizeActionArg[size];
        }
    };

    public int size;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetFontSizeActionArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetFontSizeActionArg that = (SetFontSizeActionArg) o;
        return size == that.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), size);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        JSONArray jsData = action.optJSONArray("data");
        size = JsValueUtil.getIntPixel(jsData, 0);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        // size is read after the base fields, in the same order writeToParcel writes them, so the
        // stream lines up.
        size = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetFontSizeActionArg() {
    }

    public SetFontSizeActionArg(Parcel in) {
        super(in);
    }
}
