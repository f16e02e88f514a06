/*
 * Holds the font-style string of a canvas draw action, taken from element 0 of the action's "data"
 * array once the base class has parsed the shared fields. The object is passed as a Parcelable
 * whose base fields always precede fontStyle in the stream, so readFrom and writeToParcel must
 * keep the same order. equals compares fontStyle with Objects.equals, so two null styles count as
 * equal.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetFontStyleActionArg extends BaseDrawActionArg {
    public static final Parcelable.Creator<SetFontStyleActionArg> CREATOR = new Parcelable.Creator<SetFontStyleActionArg>() {

        @Override
        public SetFontStyleActionArg createFromParcel(Parcel in) {
            return new SetFontStyleActionArg(in);
        }

        @Override
        public SetFontStyleActionArg[] newArray(int size) {
            return new SetFontStyleActionArg[size];
        }
    };

    public String fontStyle;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetFontStyleActionArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetFontStyleActionArg that = (SetFontStyleActionArg) o;
        return Objects.equals(fontStyle, that.fontStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), fontStyle);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        JSONArray jsData = action.optJSONArray("data");
        // optString gives an empty string when element 0 is missing, so parse leaves fontStyle
        // non-null.
        fontStyle = jsData.optString(0);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        // readString returns null when null was written, which equals and hashCode tolerate
        // through Objects.
        fontStyle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fontStyle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetFontStyleActionArg() {
    }

    public SetFontStyleActionArg(Parcel in) {
        super(in);
    }
}
