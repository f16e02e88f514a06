// Stand-in for the maker's SoLinker SDK: the loader of libraries held by the SoLinker store.
package com.tencent.solinker;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class d {
    private static final d INSTANCE = new d();
    private final Set<String> loaded = new HashSet<>();

    public static d n() {
        return INSTANCE;
    }

    /** Whether the library was loaded through this loader. */
    public synchronized boolean p(String libname) {
        return loaded.contains(libname);
    }

    /** Loads the library from the store, or from the system path when the store lacks it. */
    public synchronized void t(String libname) {
        File file = SoLinkerManager.getInstance().libFile(libname);
        if (file != null && file.isFile()) {
            System.load(file.getAbsolutePath());
        } else {
            System.loadLibrary(libname);
        }
        loaded.add(libname);
    }
}
