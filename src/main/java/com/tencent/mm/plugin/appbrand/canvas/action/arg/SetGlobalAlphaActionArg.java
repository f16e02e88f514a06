/*
 * Carries the global-alpha integer of a canvas draw action. parse reads element 0 of the action's
 * "data" array after the base class parses its part, and stores 0 when there is no such array.
 * Parceling writes the base fields then alpha, and readFrom reads them in that order. equals and
 * hashCode combine the base result with alpha.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetGlobalAlphaActionArg extends BaseDrawActionArg {
    public static final Parcelable.Creator<SetGlobalAlphaActionArg> CREATOR = new Parcelable.Creator<SetGlobalAlphaActionArg>() {

        @Override
        public SetGlobalAlphaActionArg createFromParcel(Parcel in) {
            return new SetGlobalAlphaActionArg(in);
        }

        @Override
        public SetGlobalAlphaActionArg[] newArray(int size) {
            return new SetGlobalAlphaActionArg[size];
        }
    };

    public int alpha;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetGlobalAlphaActionArg)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SetGlobalAlphaActionArg that = (SetGlobalAlphaActionArg) o;
        return alpha == that.alpha;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), alpha);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        // optJSONArray returns null when "data" is missing or not an array, and the next step then
        // stores 0; optInt also gives 0 for a missing or non-numeric element 0.
        JSONArray jsData = action.optJSONArray("data");
        // The stored int is element 0 as given, without any pixel density scaling.
        alpha = jsData == null ? 0 : jsData.optInt(0);
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        alpha = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(alpha);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SetGlobalAlphaActionArg() {
    }

    public SetGlobalAlphaActionArg(Parcel in) {
        super(in);
    }
}
