/*
 * Carries the text-align value of a canvas draw action as a single string. parse takes it from the
 * first entry of the JSON "data" array. writeToParcel and readFrom move it across a Parcel after
 * the BaseDrawActionArg fields, so the two must keep the same order.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONObject;

public class SetTextAlignActionArg extends BaseDrawActionArg
{
  public static final Parcelable.Creator<SetTextAlignActionArg> CREATOR = new Parcelable.Creator() {
    public SetTextAlignActionArg createFromParcel(Parcel parcel) {
      return new SetTextAlignActionArg(parcel);
    }

    public SetTextAlignActionArg[] newArray(int size)
    {
      return new SetTextAlignActionArg[size];
    }
  };
  /**
   * Kept as the script sent it. optString yields an empty string when data has no first entry, and
   * a null survives the Parcel round trip as null.
   */
  public String textAlign;

  public SetTextAlignActionArg()
  {
  }

  public SetTextAlignActionArg(Parcel parcel)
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
    if (!(object instanceof SetTextAlignActionArg))
      return false;
    if (!super.equals(object))
      return false;
    SetTextAlignActionArg other = (SetTextAlignActionArg)object;
    // Objects.equals lets two null values compare equal.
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
