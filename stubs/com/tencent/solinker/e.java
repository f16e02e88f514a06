// Stand-in for the maker's SoLinker SDK: whether a library is held by the SoLinker store.
package com.tencent.solinker;

import java.io.File;

public final class e {
    private e() {
    }

    public static boolean l(String libname) {
        File file = SoLinkerManager.getInstance().libFile(libname);
        return file != null && file.isFile();
    }
}
