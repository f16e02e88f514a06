/*
 * Static overloads build ClickDebugItem2 entries. The shorter overloads fill in a missing parent
 * id or tag from the static defaults in DebugItemFactory (mParentId, mTag), then hand off to one
 * of the two overloads that build a DebugKey. Because those defaults are read at call time,
 * changing them changes every item created afterwards. getInstance lazily creates one shared
 * factory with double-checked locking on a volatile field.
 */
package com.tencent.wework.setting.api;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ClickDebugItemFactory extends DebugItemFactory {
    private static volatile ClickDebugItemFactory sInstance = null;
    private IOnItemClickCallback mCallback;

    /**
     * The callback type extends Serializable, although ClickDebugItem2 keeps it in a transient
     * field.
     */
    public interface IOnItemClickCallback extends Serializable {
        void onClick(Activity activity);
    }

    private ClickDebugItemFactory() {
    }

    public static ClickDebugItemFactory getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two racing threads from both creating one. The volatile field makes the
        // finished instance visible to other threads.
        if (sInstance == null) {
            synchronized (ClickDebugItemFactory.class) {
                if (sInstance == null) {
                    sInstance = new ClickDebugItemFactory();
                }
            }
        }
        return sInstance;
    }

    public static ClickDebugItem2 createClickDebugItem(String str, IOnItemClickCallback cOnItemClickCallback) {
        // Example: createClickDebugItem("x", cb) with the defaults unchanged uses tag 104 and the
        // default parent id, and ends in new DebugKey("x", mParentId, 104).
        return createClickDebugItem(str, DebugItemFactory.mTag, cOnItemClickCallback);
    }

    public static ClickDebugItem2 createClickDebugItem(String str, int i, IOnItemClickCallback cOnItemClickCallback) {
        return createClickDebugItem(str, DebugItemFactory.mParentId, i, cOnItemClickCallback);
    }

    public static ClickDebugItem2 createClickDebugItem(String str, String str2, IOnItemClickCallback cOnItemClickCallback) {
        return createClickDebugItem(str, str2, DebugItemFactory.mTag, cOnItemClickCallback);
    }

    public static ClickDebugItem2 createClickDebugItem(String str, String str2, int i, IOnItemClickCallback cOnItemClickCallback) {
        return new ClickDebugItem2(new DebugKey(str, str2, i), cOnItemClickCallback);
    }

    public static ClickDebugItem2 createClickDebugItem(String str, Drawable drawable, Drawable drawable2, IOnItemClickCallback cOnItemClickCallback) {
        // The drawable overloads take the parent id before the tag, just like the four-argument
        // String overload.
        return createClickDebugItem(str, drawable, drawable2, DebugItemFactory.mParentId, DebugItemFactory.mTag, cOnItemClickCallback);
    }

    public static ClickDebugItem2 createClickDebugItem(String str, Drawable drawable, Drawable drawable2, String str2, int i, IOnItemClickCallback cOnItemClickCallback) {
        return new ClickDebugItem2(new DebugKey(str, str2, i), drawable, drawable2, cOnItemClickCallback);
    }
}
