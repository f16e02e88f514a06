/*
 * Base class for debug-menu entries. It copies the name, tag and parent ids out of a DebugKey and
 * holds a type code (0 to 4). Its drawables are transient, so serialization skips them. Equality
 * and hashing look only at the name, and sorting orders items by tag, then by type.
 */
package com.tencent.wework.setting.api;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public abstract class DebugItem implements Serializable, Comparable, Cloneable {
    public static final int TYPE_CLICK = 3;
    public static final int TYPE_FOLDER = 1;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SWITCH = 2;
    public static final int TYPE_TABLE = 4;
    /**
     * A fixed serialVersionUID keeps the serialized form readable even when the class is
     * recompiled.
     */
    private static final long serialVersionUID = -1713507326767728762L;
    public DebugKey mDebugKey;
    public String mName;
    public String mParentId;
    /**
     * Every constructor that takes a DebugKey sets this to the starting tag, equal to mTag.
     */
    public int mPrevTag;
    public int mTag;
    public int mType = 0;
    public String mSupParentId;
    public transient Drawable leftDrawable;
    public transient Drawable rightDrawable;

    @Override
    public DebugItem clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares mDebugKey and the drawables
            // with the original. The class implements Cloneable, so the catch branch that returns
            // null is not reached through this path.
            return (DebugItem) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DebugItem)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Names are compared ignoring case. If this item's mName is null, this throws
        // NullPointerException.
        return this.mName.equalsIgnoreCase(((DebugItem) obj).mName);
    }

    public int hashCode() {
        return this.mName.hashCode();
    }

    @Override
    public int compareTo(Object obj) {
        if (!(obj instanceof DebugItem)) {
            return 0;
        }
        DebugItem debugItem = (DebugItem) obj;
        int i = this.mTag;
        int i2 = debugItem.mTag;
        // Lower tags sort first, and equal tags fall back to type difference. Example: tags 104
        // and 104 with types 3 and 1 give 2, so the folder (1) sorts before the click item (3). A
        // non-DebugItem argument counts as equal.
        return i > i2 ? 1 : i < i2 ? -1 : this.mType - debugItem.mType;
    }

    public DebugItem(DebugKey debugKey) {
        this.mDebugKey = debugKey;
        int i = debugKey.mTag;
        this.mTag = i;
        this.mPrevTag = i;
        this.mName = debugKey.mName;
        this.mParentId = debugKey.mParentId;
        this.mSupParentId = debugKey.mSupParentId;
    }

    /**
     * This only sets the name: key and parent ids stay null and the tags stay 0.
     */
    public DebugItem(String str) {
        this.mName = str;
    }

    public DebugItem(String str, Drawable drawable, Drawable drawable2) {
        this.mName = str;
        this.leftDrawable = drawable;
        this.rightDrawable = drawable2;
    }

    /**
     * Unlike the DebugKey-only constructor, this one does not copy mSupParentId, so it stays null.
     */
    public DebugItem(DebugKey debugKey, Drawable drawable, Drawable drawable2) {
        this.mDebugKey = debugKey;
        this.leftDrawable = drawable;
        this.rightDrawable = drawable2;
        int i = debugKey.mTag;
        this.mTag = i;
        this.mName = debugKey.mName;
        this.mParentId = debugKey.mParentId;
        this.mPrevTag = i;
    }
}
