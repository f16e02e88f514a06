/*
 * Static library-name mapping, plus a callback base whose empty defaults let implementers override
 * only what they need.
 */
package com.tencent.wework.hotload.so;

import com.tencent.wework.common.utils.FileUtil;

import java.io.File;
import java.util.Objects;

public class HotLoadSoLibIMPL {

    /**
     * Null throws. An existing file path is cut to its file name, foo becomes libfoo.so, and names
     * ending in .so pass through.
     */
    public static String mapLibraryName(String name) {
        Objects.requireNonNull(name, "mapLibraryName assert non-null name");

        if (FileUtil.isFileExist(name)) {
            name = new File(name).getName();
        }
        return !name.endsWith(".so") ? System.mapLibraryName(name) : name;
    }

    public static class IHotLoadCallback {
        public void onSuccess() {
        }

        public void onFailure(String msg) {
        }
    }

}
