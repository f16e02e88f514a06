/*
 * Carries the text-baseline value of a canvas draw action, stored as one string in textAlign.
 * parse takes it from the first entry of the JSON "data" array, and writeToParcel and readFrom
 * move it across a Parcel after the BaseDrawActionArg fields. The two parcel methods must keep
 * matching order.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONObject;

public class SetTextBaseLineActionArg extends BaseDrawActionArg
{
  public static final Parcelable.Creator<SetTextBaseLineActionArg> CREATOR = new Parcelable.Creator() {
    public SetTextBaseLineActionArg createFromParcel(Parcel parcel) {
      return new SetTextBaseLineActionArg(parcel);
    }

    public SetTextBaseLineActionArg[] newArray(int size)
    {
      return new SetTextBaseLineActionArg[size];
    }
  };
  /**
   * Holds the raw string from the script. optString gives an empty string when data has no first
   * entry, and writeString/readString keep a null as null.
   */
  public String textAlign;

  public SetTextBaseLineActionArg()
  {
  }

  public SetTextBaseLineActionArg(Parcel parcel)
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
    if (!(object instanceof SetTextBaseLineActionArg))
      return false;
    if (!super.equals(object))
      return false;
    SetTextBaseLineActionArg other = (SetTextBaseLineActionArg)object;
    // Objects.equals lets two unset (null) values compare equal.
    return Objects.equals(this.textAlign, other.textAlign);
  }

  public int hashCode()
  {
    return Objects.hash(new Object[] { Integer.valueOf(super.hashCode()), this.textAlign });
  }

  public void parse(JSONObject object)
  {
    super.parse(object);
    this.textAlign = object.optJSONArray("data").optString(0);
  }

  public void readFrom(Parcel parcel)
  {
    super.readFrom(parcel);
    this.textAlign = parcel.readString();
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    parcel.writeString(this.textAlign);
  }
}
