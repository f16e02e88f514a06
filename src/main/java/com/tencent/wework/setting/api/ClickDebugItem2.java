/*
 * A clickable debug-menu entry of type 3 (TYPE_CLICK) that passes each click on to the callback
 * given when it was built. The drawables, when supplied, are kept by the DebugItem constructor.
 */
package com.tencent.wework.setting.api;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class ClickDebugItem2 extends DebugItem {
    /**
     * This field is transient, so it is not serialized with the item. After deserialization it is
     * null, and onClick then does nothing.
     */
    public transient ClickDebugItemFactory.IOnItemClickCallback mCallback;

    public ClickDebugItem2(DebugKey debugKey, Drawable drawable, Drawable drawable2, ClickDebugItemFactory.IOnItemClickCallback iOnItemClickCallback) {
        super(debugKey, drawable, drawable2);
        this.mType = 3;
        this.mCallback = iOnItemClickCallback;
    }

    public ClickDebugItem2(DebugKey debugKey, ClickDebugItemFactory.IOnItemClickCallback iOnItemClickCallback) {
        super(debugKey);
        this.mType = 3;
        this.mCallback = iOnItemClickCallback;
    }

    public void onClick(Activity activity) {
        ClickDebugItemFactory.IOnItemClickCallback iOnItemClickCallback = this.mCallback;
        if (iOnItemClickCallback != null) {
            iOnItemClickCallback.onClick(activity);
        }
    }
}
