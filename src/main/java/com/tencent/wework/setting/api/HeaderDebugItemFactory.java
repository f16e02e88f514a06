/*
 * A lazily created shared factory plus static overloads that build HeaderDebugItem entries. A
 * missing tag or parent id falls back to the static defaults in DebugItemFactory, and the last
 * overload builds a DebugKey from name, parent and tag. getInstance uses the same double-checked
 * locking as the other factories.
 */
package com.tencent.wework.setting.api;

public class HeaderDebugItemFactory extends DebugItemFactory {
    private static volatile HeaderDebugItemFactory sInstance = null;

    private HeaderDebugItemFactory() {
    }

    public static HeaderDebugItemFactory getInstance() {
        if (sInstance == null) {
            synchronized (HeaderDebugItemFactory.class) {
                if (sInstance == null) {
                    sInstance = new HeaderDebugItemFactory();
                }
            }
        }
        return sInstance;
    }

    public static HeaderDebugItem createHeaderDebugItem(String str) {
        // Example: with the defaults unchanged, createHeaderDebugItem("Misc") uses tag 104 and the
        // default parent id.
        return createHeaderDebugItem(str, DebugItemFactory.mTag);
    }

    public static HeaderDebugItem createHeaderDebugItem(String str, int i) {
        return createHeaderDebugItem(str, DebugItemFactory.mParentId, i);
    }

    public static HeaderDebugItem createHeaderDebugItem(String str, String str2, int i) {
        return new HeaderDebugItem(new DebugKey(str, str2, i));
    }
}
