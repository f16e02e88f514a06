/*
 * Holds the line-join string of a canvas draw action, taken as element 0 of the action's "data"
 * array once super.parse has run. Parceling places the base fields before lineJoin, and readFrom
 * reads them in the same sequence so the stream lines up. equals checks the runtime type with
 * instanceof, then the base class, then lineJoin via Objects.equals; hashCode mixes the same
 * values so equal args hash the same.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetLineJoinActionArg extends BaseDrawActionArg {
    public static final Parcelable.Creator<SetLineJoinActionArg> CREATOR = new Parcelable.Creator<SetLineJoinActionArg>() {

        @Override
        public SetLineJoinActionArg createFromParcel(Parcel in) {
            return new SetLineJoinActionArg(in);
        }

        @Override
        public SetLineJoinActionArg[] newArray(int size) {
            return new SetLineJoinActionArg[size];
        }
    };

    public String lineJoin;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetLineJoinActionArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetLineJoinActionArg that = (SetLineJoinActionArg) o;
        return Objects.equals(lineJoin, that.lineJoin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), lineJoin);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);

        JSONArray jsData = action.optJSONArray("data");
        // If element 0 is absent, optString gives an empty string, so lineJoin is not null after
        // parse.
        lineJoin = jsData.optString(0);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        lineJoin = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(lineJoin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetLineJoinActionArg() {
    }

    public SetLineJoinActionArg(Parcel in) {
        super(in);
    }
}
