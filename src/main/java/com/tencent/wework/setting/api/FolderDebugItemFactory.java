/*
 * Builds a DebugItemFactory.FolderDebugItem from an array of child items. Each child is moved
 * under the folder's name and given a new key. For a child that is itself a folder, the items
 * stored for it in sDataList get this folder as their super-parent. The children are then
 * registered with the ISetting service and wrapped in the returned folder. The shorter overloads
 * fill in the tag and parent from the static defaults.
 */
package com.tencent.wework.setting.api;

import com.tencent.wecomponent.MK;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class FolderDebugItemFactory extends DebugItemFactory {
    public static volatile FolderDebugItemFactory sInstance = null;
    private List<DebugItem> mItems;

    private FolderDebugItemFactory() {
    }

    public static FolderDebugItemFactory getInstance() {
        if (sInstance == null) {
            synchronized (FolderDebugItemFactory.class) {
                if (sInstance == null) {
                    sInstance = new FolderDebugItemFactory();
                }
            }
        }
        return sInstance;
    }

    public static DebugItemFactory.FolderDebugItem createFolderDebugItem(String str, DebugItem[] debugItemArr) {
        return createFolderDebugItem(str, DebugItemFactory.mTag, debugItemArr);
    }

    public static DebugItemFactory.FolderDebugItem createFolderDebugItem(String str, int i, DebugItem[] debugItemArr) {
        return createFolderDebugItem(str, DebugItemFactory.mParentId, i, debugItemArr);
    }

    public static DebugItemFactory.FolderDebugItem createFolderDebugItem(String str, String str2, int i, DebugItem[] debugItemArr) {
        // Arrays.asList wraps the caller's array, so the folder's list is fixed-size and writes
        // through to that array.
        List<DebugItem> asList = Arrays.asList(debugItemArr);
        for (DebugItem debugItem : asList) {
            debugItem.mParentId = str;
            // Example: createFolderDebugItem("Net", "Root", 104, items) gives each child the key
            // (child name, "Net", "Root", child tag).
            debugItem.mDebugKey = new DebugKey(debugItem.mName, str, str2, debugItem.mTag);
            if (debugItem instanceof DebugItemFactory.FolderDebugItem) {
                // new DebugKey(name) treats the name as a parent id, which matches the sDataList
                // entry holding the subfolder's children. A missing entry returns null, and the
                // iterator call then throws NullPointerException, as it also does when sDataList
                // is null.
                LinkedList<DebugItem> linkedList = DebugItemFactory.sDataList.get(new DebugKey(debugItem.mName));
                Iterator<DebugItem> it = linkedList.iterator();
                while (it.hasNext()) {
                    it.next().mSupParentId = str;
                }
            }
        }
        // The children are handed to the ISetting service from MK before the folder is built.
        MK.service(ISetting.class).addDebugItem(asList);
        return new DebugItemFactory.FolderDebugItem(new DebugKey(str, str2, i), asList);
    }
}
