// Stand-in for the maker's SoLinker SDK ("so press": native libraries shipped packed and unpacked
// on demand). Here the unpacked libraries are plain files in <files>/solinker, loaded with System.load.
package com.tencent.solinker;

import android.content.Context;

import java.io.File;

public final class SoLinkerManager {
    private static final SoLinkerManager INSTANCE = new SoLinkerManager();
    private File libDir;

    public static SoLinkerManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug) {
        libDir = new File(context.getFilesDir(), "solinker");
    }

    /** The unpacked file of a library, or null before init. */
    File libFile(String libname) {
        return libDir == null ? null : new File(libDir, "lib" + libname + ".so");
    }
}
