/*
 * Redirects native library loads to patched copies. The no-argument load() rescans the ABI folder
 * into a name-to-file map, and both SoLoader methods look names up in it, returning false when no
 * copy is listed. load() must run first, or every lookup misses.
 */
package unnamed;

import android.app.Application;

import com.tencent.wework.soload.SoLoadProxy;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the native libraries that a patch replaces: load() indexes the patch's library folder
 * (files/tinker/lib/&lt;abi&gt;); a library found there is loaded from it instead of the APK's.
 */
public final class TinkerSoLoader implements SoLoadProxy.SoLoader {
    private final File libDir;
    private final Map<String, File> patched = new HashMap<>();

    public TinkerSoLoader(Application application, boolean is64Bit) {
        // For example, is64Bit true gives files/tinker/lib/arm64-v8a under the app's files folder.
        libDir = new File(application.getFilesDir(), "tinker/lib/" + (is64Bit ? "arm64-v8a" : "armeabi-v7a"));
    }

    public synchronized void load() {
        // Cleared first so that a rescan drops libraries removed since the last one.
        patched.clear();
        File[] files = libDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".so")) {
                    patched.put(file.getName(), file);
                }
            }
        }
    }

    private synchronized File patchedFile(String fileName) {
        return patched.get(fileName);
    }

    @Override
    public boolean load(String filename) {
        // Only the file name counts: a path ending in libfoo.so matches a listed libfoo.so.
        File file = patchedFile(new File(filename).getName());
        if (file == null) {
            return false;
        }
        System.load(file.getAbsolutePath());
        return true;
    }

    @Override
    public boolean loadLibrary(String libname) {
        // Rebuilds the file name from the short name, so "foo" becomes libfoo.so.
        File file = patchedFile("lib" + libname + ".so");
        if (file == null) {
            return false;
        }
        System.load(file.getAbsolutePath());
        return true;
    }
}
