// Stand-in for Tinker's TinkerLoadLibrary (the maker's hot-patch SDK): installs the native
// libraries of a loaded patch. Without a patch loader there is never a patch, so nothing installs.
package com.tencent.tinker.lib.library;

import android.content.Context;

public final class TinkerLoadLibrary {
    private TinkerLoadLibrary() {
    }

    /** Returns whether the patch's libraries for the ABI were put on the library path. */
    public static boolean installNavitveLibraryABI(Context context, String abi) {
        return false;
    }
}
