/*
 * Merges debug items into the parent-to-children map that DebugItemFactory holds, and creates the
 * map on first use. The whole merge runs under the DebugItemFactory class lock.
 */
package com.tencent.wework.setting;

import com.tencent.wework.setting.api.DebugItem;
import com.tencent.wework.setting.api.DebugItemFactory;
import com.tencent.wework.setting.api.DebugKey;
import com.tencent.wework.setting.api.ISetting;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class SettingImpl implements ISetting {
    /** An item that is there already (same name) is replaced in its place. */
    @Override
    public void addDebugItem(List<DebugItem> items) {
        synchronized (DebugItemFactory.class) {
            if (DebugItemFactory.sDataList == null) {
                DebugItemFactory.sDataList = new HashMap<>();
            }
            for (DebugItem item : items) {
                LinkedList<DebugItem> children = DebugItemFactory.sDataList
                        .computeIfAbsent(new DebugKey(item.mParentId), key -> new LinkedList<>());
                // indexOf goes by DebugItem equality. A match is replaced where it stands, so list
                // order is kept; any other item is added at the end.
                int index = children.indexOf(item);
                if (index >= 0) {
                    children.set(index, item);
                } else {
                    children.add(item);
                }
            }
        }
    }
}
