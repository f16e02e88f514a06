// Stand-in for the mini-program runtime (the maker's applet host), which this app does not contain: gives each JS API class its own control index.
package com.tencent.mm.plugin.appbrand.jsapi;

import java.util.HashMap;
import java.util.Map;

public class AppBrandJsApiCtrl {
    private static final Map<Class<?>, Integer> sIndexes = new HashMap<>();

    public static synchronized int genCtrlIndex(Class<?> clazz) {
        Integer index = sIndexes.get(clazz);
        if (index == null) {
            index = sIndexes.size() + 1;
            sIndexes.put(clazz, index);
        }
        return index;
    }
}
