package unnamed;

import android.content.Context;

/**
 * Follows up a packed library whose load failed on a missing dependency: once SoLoadProxy has
 * loaded the dependency, the library itself is loaded again.
 */
public final class SoLoadHelper {
    private SoLoadHelper() {
    }

    /** Returns whether the library loaded now. */
    public static boolean onDependLoaded(Context context, String libname) {
        try {
            System.loadLibrary(libname);
            return true;
        } catch (Throwable e) {
            AppLogger.log(6, "SoLoadHelper", "load " + libname + " after its dependency failed: " + e);
            return false;
        }
    }
}
