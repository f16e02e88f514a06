package com.tencent.mm.plugin.appbrand.canvas.action.arg;

import android.os.Parcelable;

/**
 * An action's arguments in parsed, parcelable form.
 */
public interface DrawActionArg extends Parcelable {
}
