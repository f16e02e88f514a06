/*
 * An abstract type-1 folder entry built from a name; subclasses supply the children, and
 * long-click does nothing by default.
 */
package com.tencent.wework.setting.api;

import android.app.Activity;

public abstract class FolderDebugItem extends DebugItem {
    public FolderDebugItem(String str) {
        super(str);
        this.mType = 1;
    }

    public abstract DebugItem[] getItems();

    public void onLongClick(Activity activity) {
    }
}
