/*
 * Holds the argument of a canvas set-stroke-style draw action and hands the real work to a
 * RealSetStrokeStyleActionArg taken from RealSetStrokeStyleActionPool. parse picks and fills that
 * delegate from the JSON "data" array. writeToParcel and readFrom carry it across a Parcel after
 * the BaseDrawActionArg fields. doDraw forwards drawing to it. reset gives it back to the pool and
 * clears the reference.
 */
package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.plugin.appbrand.canvas.DrawContext;
import com.tencent.mm.plugin.appbrand.canvas.action.arg.pool.RealSetStrokeStyleActionPool;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetStrokeStyleActionArg extends BaseDrawActionArg
{
  public static final Parcelable.Creator<SetStrokeStyleActionArg> CREATOR = new Parcelable.Creator() {
    public SetStrokeStyleActionArg createFromParcel(Parcel parcel) {
      return new SetStrokeStyleActionArg(parcel);
    }

    public SetStrokeStyleActionArg[] newArray(int size)
    {
      return new SetStrokeStyleActionArg[size];
    }
  };
  /**
   * Pooled delegate. It stays null until parse sees at least two data entries or readFrom reads a
   * non-null value, and it is null again after reset.
   */
  public RealSetStrokeStyleActionArg arg;

  public SetStrokeStyleActionArg()
  {
  }

  public SetStrokeStyleActionArg(Parcel parcel)
  {
    super(parcel);
  }

  public int describeContents()
  {
    return 0;
  }

  public boolean doDraw(DrawContext context, Canvas canvas)
  {
    // A false result covers a data array shorter than two entries and a reset instance, where no
    // style was chosen.
    if (this.arg == null)
      return false;
    return this.arg.doDraw(context, canvas);
  }

  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof SetStrokeStyleActionArg))
      return false;
    if (!super.equals(object))
      return false;
    SetStrokeStyleActionArg other = (SetStrokeStyleActionArg)object;
    // Objects.equals lets two instances with no delegate compare equal.
    return Objects.equals(this.arg, other.arg);
  }

  public int hashCode()
  {
    return Objects.hash(new Object[] { Integer.valueOf(super.hashCode()), this.arg });
  }

  public void parse(JSONObject object)
  {
    super.parse(object);
    JSONArray array = object.optJSONArray("data");
    if (array.length() < 2)
      return;
    // The first element selects the concrete stroke style implementation
    String styleType = array.optString(0);
    this.arg = ((RealSetStrokeStyleActionArg)RealSetStrokeStyleActionPool.getInstance().acquire(styleType));
    // The full array goes to the delegate, with the type string still at index 0.
    this.arg.parse(array);
  }

  public void readFrom(Parcel parcel)
  {
    super.readFrom(parcel);
    this.arg = ((RealSetStrokeStyleActionArg)parcel.readParcelable(SetStrokeStyleActionArg.class.getClassLoader()));
  }

  public void reset()
  {
    super.reset();
    RealSetStrokeStyleActionPool.getInstance().release(this.arg);
    this.arg = null;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    super.writeToParcel(parcel, flags);
    // writeParcelable records the delegate's concrete class, so readFrom can rebuild the same
    // subtype with this class's loader; a null delegate comes back as null.
    parcel.writeParcelable(this.arg, flags);
  }
}
