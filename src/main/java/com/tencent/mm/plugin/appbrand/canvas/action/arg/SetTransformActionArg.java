/*
 * Holds the six values of a canvas set-transform action. parse reads them from the JSON "data"
 * array in the order scaleX, skewX, skewY, scaleY, translateX, translateY. writeToParcel and
 * readFrom use that same order after the BaseDrawActionArg fields, and equals and hashCode cover
 * all six. Changing the order in one parcel method without the other would shift values into the
 * wrong fields when read back.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;
import com.tencent.mm.sdk.platformtools.Log;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetTransformActionArg extends BaseDrawActionArg
{
  public static final Parcelable.Creator<SetTransformActionArg> CREATOR = new Parcelable.Creator() {
    public SetTransformActionArg createFromParcel(Parcel parcel) {
      return new SetTransformActionArg(parcel);
    }

    public SetTransformActionArg[] newArray(int size)
    {
      return new SetTransformActionArg[size];
    }
  };
  private static final String TAG = "SetTransformActionArg";
  public float scaleX;
  public float scaleY;
  public float skewX;
  public float skewY;
  public float translateX;
  public float translateY;

  public SetTransformActionArg()
  {
  }

  public SetTransformActionArg(Parcel parcel)
  {
    super(parcel);
  }

  public int describeContents()
  {
    return 0;
  }

  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof SetTransformActionArg))
      return false;
    if (!super.equals(object))
      return false;
    SetTransformActionArg other = (SetTransformActionArg)object;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees with
    // the Float hash values used in hashCode.
    if (Float.compare(other.scaleX, this.scaleX) != 0)
      return false;
    if (Float.compare(other.skewX, this.skewX) != 0)
      return false;
    if (Float.compare(other.skewY, this.skewY) != 0)
      return false;
    if (Float.compare(other.scaleY, this.scaleY) != 0)
      return false;
    if (Float.compare(other.translateX, this.translateX) != 0)
      return false;
    if (Float.compare(other.translateY, this.translateY) != 0)
      return false;
    return true;
  }

  public int hashCode()
  {
    return Objects.hash(new Object[] { Integer.valueOf(super.hashCode()), Float.valueOf(this.scaleX), Float.valueOf(this.skewX), Float.valueOf(this.skewY), Float.valueOf(this.scaleY), Float.valueOf(this.translateX), Float.valueOf(this.translateY) });
  }

  public void parse(JSONObject object)
  {
    super.parse(object);
    JSONArray array = object.optJSONArray("data");
    try
    {
      this.scaleX = ((float)array.getDouble(0));
      this.skewX = ((float)array.getDouble(1));
      this.skewY = ((float)array.getDouble(2));
      this.scaleY = ((float)array.getDouble(3));
      // Only the two translate entries go through JsValueUtil pixel reading; the four factors
      // above are stored as given.
      this.translateX = JsValueUtil.getFloatPixelOrThrow(array, 4);
      this.translateY = JsValueUtil.getFloatPixelOrThrow(array, 5);
      return;
    }
    catch (JSONException e)
    {
      // A missing or non-numeric entry stops parsing at that index. Fields already assigned keep
      // their new values and later ones keep what they had: data [1, 0, 0] sets scaleX, skewX and
      // skewY, then fails on index 3, leaving scaleY and both translates unchanged.
      Log.printErrStackTrace("SetTransformActionArg", e, "");
    }
  }

  public void readFrom(Parcel parcel)
  {
    super.readFrom(parcel);
    this.scaleX = parcel.readFloat();
    this.skewX = parcel.readFloat();
    this.skewY = parcel.readFloat();
    this.scaleY = parcel.readFloat();
    this.translateX = parcel.readFloat();
    this.translateY = parcel.readFloat();
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    parcel.writeFloat(this.scaleX);
    parcel.writeFloat(this.skewX);
    parcel.writeFloat(this.skewY);
    parcel.writeFloat(this.scaleY);
    parcel.writeFloat(this.translateX);
    parcel.writeFloat(this.translateY);
  }
}
