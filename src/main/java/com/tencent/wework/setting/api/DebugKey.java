/*
 * Identifies a debug item by name, parent id, tag and super-parent id. Each constructor first sets
 * all four fields to the DebugItemFactory defaults, then overwrites only the ones it is given.
 * Equality and hashing use the parent id alone, ignoring case. As a HashMap key (as in sDataList),
 * keys with parent ids "Net" and "net" therefore hit the same entry, whatever their names or tags.
 */
package com.tencent.wework.setting.api;

import java.io.Serializable;

public class DebugKey implements Serializable {
    public String mName;
    public String mParentId;
    public int mTag;
    public String mSupParentId;

    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DebugKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // A null mParentId on this key throws NullPointerException.
        return this.mParentId.equalsIgnoreCase(((DebugKey) obj).mParentId);
    }

    public int hashCode() {
        // Lower-casing in Locale.ROOT makes keys that are equal ignoring case hash alike, whatever
        // the device's default locale.
        return this.mParentId.toLowerCase(java.util.Locale.ROOT).hashCode();
    }

    public String toString() {
        // mSupParentId is left out of the text.
        return "DebugKey [mName=" + this.mName + ", mParentId=" + this.mParentId + ", mTag=" + this.mTag + "]";
    }

    public DebugKey() {
        this.mTag = DebugItemFactory.DEFAULT_DEBUG_ITEM_TAG;
        this.mName = DebugItemFactory.DEFAULT_DEBUG_ITEM_NAME;
        this.mParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID;
        this.mSupParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_SUPER_PARENT_ID;
    }

    /**
     * Sets name and tag; the parent id keeps its default.
     */
    public DebugKey(String str, int i) {
        this.mTag = DebugItemFactory.DEFAULT_DEBUG_ITEM_TAG;
        this.mName = DebugItemFactory.DEFAULT_DEBUG_ITEM_NAME;
        this.mParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID;
        this.mSupParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_SUPER_PARENT_ID;
        this.mName = str;
        this.mTag = i;
    }

    public DebugKey(String str, String str2) {
        this.mTag = DebugItemFactory.DEFAULT_DEBUG_ITEM_TAG;
        this.mName = DebugItemFactory.DEFAULT_DEBUG_ITEM_NAME;
        this.mParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID;
        this.mSupParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_SUPER_PARENT_ID;
        this.mName = str;
        this.mParentId = str2;
    }

    /**
     * Arguments are name, parent id, tag.
     */
    public DebugKey(String str, String str2, int i) {
        this.mTag = DebugItemFactory.DEFAULT_DEBUG_ITEM_TAG;
        this.mName = DebugItemFactory.DEFAULT_DEBUG_ITEM_NAME;
        this.mParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID;
        this.mSupParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_SUPER_PARENT_ID;
        this.mName = str;
        this.mTag = i;
        this.mParentId = str2;
    }

    /**
     * Arguments are name, parent id, super-parent id, tag.
     */
    public DebugKey(String str, String str2, String str3, int i) {
        this.mTag = DebugItemFactory.DEFAULT_DEBUG_ITEM_TAG;
        this.mName = DebugItemFactory.DEFAULT_DEBUG_ITEM_NAME;
        this.mParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID;
        this.mSupParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_SUPER_PARENT_ID;
        this.mName = str;
        this.mTag = i;
        this.mParentId = str2;
        this.mSupParentId = str3;
    }

    /**
     * The single string becomes the parent id, not the name, so this builds a lookup key for
     * sDataList.
     */
    public DebugKey(String str) {
        this.mTag = DebugItemFactory.DEFAULT_DEBUG_ITEM_TAG;
        this.mName = DebugItemFactory.DEFAULT_DEBUG_ITEM_NAME;
        this.mParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_PARENT_ID;
        this.mSupParentId = DebugItemFactory.DEFAULT_DEBUG_ITEM_SUPER_PARENT_ID;
        this.mParentId = str;
    }
}
