package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;

import org.json.JSONObject;

import java.util.Objects;

/**
 * Base of the parsed action arguments: holds the action's method name. Subclasses add their
 * fields after it, in the same order in writeToParcel and readFrom.
 */
public abstract class BaseDrawActionArg implements DrawActionArg {

    public String method;

    public BaseDrawActionArg() {
    }

    public BaseDrawActionArg(Parcel in) {
        readFrom(in);
    }

    public void parse(JSONObject action) {
        method = action.optString("method");
    }

    public void readFrom(Parcel in) {
        method = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(method);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void reset() {
        method = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseDrawActionArg)) {
            return false;
        }
        return Objects.equals(method, ((BaseDrawActionArg) o).method);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(method);
    }
}
