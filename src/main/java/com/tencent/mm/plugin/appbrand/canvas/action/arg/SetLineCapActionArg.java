/*
 * Carries the line-cap string of a canvas draw action: after the base class parses its fields,
 * parse stores element 0 of the "data" array in lineCap. The arg is sent as a Parcelable with the
 * base fields first and lineCap after, and readFrom reads them back in exactly that order.
 * Equality and hashing join the base class result with lineCap, compared through Objects so null
 * is allowed.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetLineCapActionArg extends BaseDrawActionArg {
    public static final Parcelable.Creator<SetLineCapActionArg> CREATOR = new Parcelable.Creator<SetLineCapActionArg>() {

        @Override
        public SetLineCapActionArg createFromParcel(Parcel in) {
            return new SetLineCapActionArg(in);
        }

        @Override
        public SetLineCapActionArg[] newArray(int size) {
            return new SetLineCapActionArg[size];
        }
    };

    public String lineCap;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetLineCapActionArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetLineCapActionArg that = (SetLineCapActionArg) o;
        return Objects.equals(lineCap, that.lineCap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), lineCap);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        JSONArray jsData = action.optJSONArray("data");
        // optString substitutes an empty string when element 0 is missing.
        lineCap = jsData.optString(0);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        lineCap = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, and readString then returns null.
        dest.writeString(lineCap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetLineCapActionArg() {
    }

    public SetLineCapActionArg(Parcel in) {
        super(in);
    }
}
