/*
 * Paint subclass that can copy all its settings into another MPaint or into a new one. copyTo
 * ignores a null target.
 */
package com.tencent.mm.plugin.appbrand.canvas.base;

import android.graphics.Paint;

public class MPaint extends Paint {

    public MPaint copy() {
        MPaint paint = new MPaint();
        copyTo(paint);
        return paint;
    }

    public void copyTo(MPaint target) {
        if (target != null) {
            target.set(this);
        }
    }
}
