/*
 * Holds the x and y offsets of a canvas translate action. parse reads both through
 * JsValueUtil.getFloatPixel from the first two entries of the JSON "data" array. writeToParcel and
 * readFrom carry them, x then y, after the BaseDrawActionArg fields. isRedudant reports when both
 * are zero.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.util.JsValueUtil;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class TranslateActionArg extends BaseDrawActionArg
{
  public static final Parcelable.Creator<TranslateActionArg> CREATOR = new Parcelable.Creator() {
    public TranslateActionArg createFromParcel(Parcel parcel) {
      return new TranslateActionArg(parcel);
    }

    public TranslateActionArg[] newArray(int size)
    {
      return new TranslateActionArg[size];
    }
  };
  public float x;
  public float y;

  public TranslateActionArg()
  {
  }

  public TranslateActionArg(Parcel parcel)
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
    if (!(object instanceof TranslateActionArg))
      return false;
    if (!super.equals(object))
      return false;
    TranslateActionArg other = (TranslateActionArg)object;
    // Float.compare separates 0.0f from -0.0f, so offsets of -0.0f and 0.0f are unequal here even
    // though isRedudant treats both as zero.
    if (Float.compare(other.x, this.x) != 0)
      return false;
    if (Float.compare(other.y, this.y) != 0)
      return false;
    return true;
  }

  public int hashCode()
  {
    return Objects.hash(new Object[] { Integer.valueOf(super.hashCode()), Float.valueOf(this.x), Float.valueOf(this.y) });
  }

  // A zero translation has no visible effect
  public boolean isRedudant()
  {
    // Plain == is used, so -0.0f counts as zero and NaN never does.
    return (this.x == 0.0F) && (this.y == 0.0F);
  }

  public void parse(JSONObject object)
  {
    super.parse(object);
    JSONArray array = object.optJSONArray("data");
    this.x = JsValueUtil.getFloatPixel(array, 0);
    this.y = JsValueUtil.getFloatPixel(array, 1);
  }

  public void readFrom(Parcel parcel)
  {
    super.readFrom(parcel);
    this.x = parcel.readFloat();
    this.y = parcel.readFloat();
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    parcel.writeFloat(this.x);
    parcel.writeFloat(this.y);
  }
}
