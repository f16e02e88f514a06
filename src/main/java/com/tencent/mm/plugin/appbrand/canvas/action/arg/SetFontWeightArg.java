/*
 * Wraps the font-weight string of a canvas draw action: parse lets the base class read its fields,
 * then takes element 0 of the "data" array as fontWeight. Parceling writes the base fields first
 * and fontWeight last, and readFrom reads them back in that same order. equals requires base
 * equality and an Objects.equals match on fontWeight, and hashCode mixes the same two parts so
 * equal args hash alike.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetFontWeightArg extends BaseDrawActionArg {
    public static final Parcelable.Creator<SetFontWeightArg> CREATOR = new Parcelable.Creator<SetFontWeightArg>() {

        @Override
        public SetFontWeightArg createFromParcel(Parcel in) {
            return new SetFontWeightArg(in);
        }

        @Override
        public SetFontWeightArg[] newArray(int size) {
            return new SetFontWeightArg[size];
        }
    };

    public String fontWeight;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetFontWeightArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetFontWeightArg that = (SetFontWeightArg) o;
        return Objects.equals(fontWeight, that.fontWeight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), fontWeight);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        JSONArray jsData = action.optJSONArray("data");
        // A missing element 0 gives an empty string from optString rather than null.
        fontWeight = jsData.optString(0);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        fontWeight = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fontWeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetFontWeightArg() {
    }

    public SetFontWeightArg(Parcel in) {
        super(in);
    }
}
