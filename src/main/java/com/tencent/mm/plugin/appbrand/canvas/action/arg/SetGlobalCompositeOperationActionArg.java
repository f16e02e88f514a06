/*
 * Holds the composite-operation name of a canvas draw action in the string type, read from element
 * 0 of the action's "data" array after the base class parses. The arg travels as a Parcelable with
 * the base fields first and type last, and readFrom must mirror that order. equals accepts only
 * another arg of this class with equal base state and an Objects.equals match on type, so null
 * types compare equal; hashCode covers the same parts.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetGlobalCompositeOperationActionArg extends BaseDrawActionArg {
    /**
     * Unparcelling goes through CREATOR, which passes the Parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<SetGlobalCompositeOperationActionArg> CREATOR = new Parcelable.Creator<SetGlobalCompositeOperationActionArg>() {

        @Override
        public SetGlobalCompositeOperationActionArg createFromParcel(Parcel in) {
            return new SetGlobalCompositeOperationActionArg(in);
        }

        @Override
        public SetGlobalCompositeOperationActionArg[] newArray(int size) {
            return new SetGlobalCompositeOperationActionArg[size];
        }
    };

    public String type;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetGlobalCompositeOperationActionArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetGlobalCompositeOperationActionArg that = (SetGlobalCompositeOperationActionArg) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), type);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        JSONArray jsData = action.optJSONArray("data");
        // An absent element 0 leaves type as an empty string, since optString returns that rather
        // than null.
        type = jsData.optString(0);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetGlobalCompositeOperationActionArg() {
    }

    public SetGlobalCompositeOperationActionArg(Parcel in) {
        super(in);
    }
}
