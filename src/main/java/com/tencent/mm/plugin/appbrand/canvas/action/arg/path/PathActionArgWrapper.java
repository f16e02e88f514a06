/*
 * Holds a path call's steps as two parallel lists: stepMethods[i] names a step and stepValues[i]
 * holds its numbers. The lists are filled from JSON by parse or parseSteps, or from a Parcel by
 * readFrom. PathBuilder walks the lists in order to build the Path.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg.path;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.canvas.action.arg.BaseDrawActionArg;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The steps of a path ("moveTo", "lineTo", "arc", ...), each with its numbers as the JS call gave
 * them; PathBuilder converts lengths to pixels when it builds the Path.
 */
public class PathActionArgWrapper extends BaseDrawActionArg {
    public static final Parcelable.Creator<PathActionArgWrapper> CREATOR = new Parcelable.Creator<PathActionArgWrapper>() {
        @Override
        public PathActionArgWrapper createFromParcel(Parcel in) {
            return new PathActionArgWrapper(in);
        }

        @Override
        public PathActionArgWrapper[] newArray(int size) {
            return new PathActionArgWrapper[size];
        }
    };

    public ArrayList<String> stepMethods;
    public ArrayList<float[]> stepValues;

    public PathActionArgWrapper() {
        stepMethods = new ArrayList<>();
        stepValues = new ArrayList<>();
    }

    /**
     * super(in) calls this class's readFrom, which creates the lists itself. Because the fields
     * have no initialisers, those lists survive the rest of construction.
     */
    public PathActionArgWrapper(Parcel in) {
        super(in);
    }

    @Override
    public void parse(JSONObject action) {
        super.parse(action);
        parseSteps(action.optJSONArray("data"));
    }

    /**
     * Each element is {"method": name, "data": [numbers]}; other elements are skipped.
     */
    public void parseSteps(JSONArray steps) {
        stepMethods.clear();
        stepValues.clear();
        // A null steps array leaves the lists empty. The lists are cleared first, so a reused
        // wrapper holds only the new steps.
        for (int i = 0; steps != null && i < steps.length(); i++) {
            JSONObject step = steps.optJSONObject(i);
            if (step == null) {
                continue;
            }
            JSONArray data = step.optJSONArray("data");
            // A step without a data array gets an empty array. closePath needs no numbers, and
            // PathBuilder's length checks skip any other step left this way.
            float[] values = new float[data == null ? 0 : data.length()];
            for (int j = 0; j < values.length; j++) {
                // Non-numeric entries become 0. For example, {"method":"lineTo","data":[10,"x"]}
                // is stored as lineTo with [10, 0].
                values[j] = (float) data.optDouble(j, 0);
            }
            // Both lists are appended together, so index i always refers to the same step in each.
            stepMethods.add(step.optString("method"));
            stepValues.add(values);
        }
    }

    @Override
    public void readFrom(Parcel in) {
        super.readFrom(in);
        stepMethods = new ArrayList<>();
        stepValues = new ArrayList<>();
        // Reads the step count that writeToParcel wrote first, then each name and its float array
        // as a pair.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            stepMethods.add(in.readString());
            stepValues.add(in.createFloatArray());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the count before the pairs so that readFrom knows how many pairs to read back.
        dest.writeInt(stepMethods.size());
        for (int i = 0; i < stepMethods.size(); i++) {
            dest.writeString(stepMethods.get(i));
            dest.writeFloatArray(stepValues.get(i));
        }
    }

    /**
     * Clears the lists in place and resets the method name through super.reset.
     */
    @Override
    public void reset() {
        super.reset();
        stepMethods.clear();
        stepValues.clear();
    }
}
