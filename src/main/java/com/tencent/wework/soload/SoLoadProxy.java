/*
 * Routes native library loading through registered SoLoader hooks before falling back to the
 * platform loader. load and loadLibrary ask each hook in registration order under loaderLock and
 * stop at the first that returns true. If no hook takes the name, load calls System.load, and
 * loadLibrary calls System.loadLibrary, or soPressLoadLibrary when BuildConfig.IS_SO_PRESS is set.
 * The WithoutHook variants skip the hooks, and register/unregister change the shared list under
 * the same lock.
 */
package com.tencent.wework.soload;

import androidx.annotation.Keep;

import com.tencent.solinker.LoadErrorParser;
import com.tencent.solinker.d;
import com.tencent.solinker.e;
import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.WwUtil;

import java.util.LinkedList;

import unnamed.AppLogger;
import unnamed.SoLoadHelper;

@Keep
public class SoLoadProxy {
    private static final String TAG = "SoLoadProxy";

    private final static Object loaderLock = new Object();
    /**
     * Shared by all callers and changed only under loaderLock; registerSoLoader keeps duplicates
     * out.
     */
    private static LinkedList<SoLoader> loaders = new LinkedList<>();

    public static void load(String filename) {
        if (!loaders.isEmpty()) {
            synchronized (loaderLock) {
                for (SoLoader soLoader : loaders) {
                    if (soLoader.load(filename)) {
                        return;
                    }
                }
            }
        }
        // Reached when no hook is registered or every hook returned false; System.load expects a
        // full file path, whereas loadLibrary takes a bare library name.
        System.load(filename);
    }

    public static void loadWithoutHook(String filename) {
        System.load(filename);
    }

    public static void loadLibrary(String libname) {
        if (!loaders.isEmpty()) {
            synchronized (loaderLock) {
                for (SoLoader soLoader : loaders) {
                    if (soLoader.loadLibrary(libname)) {
                        return;
                    }
                }
            }
        }

        if (BuildConfig.IS_SO_PRESS) {
            soPressLoadLibrary(libname);
        } else {
            System.loadLibrary(libname);
        }
    }

    public static void soPressLoadLibrary(final String libname) {
        // When e.l accepts libname and d.n().p rejects it, the name goes to d.n().t instead of
        // System.loadLibrary; otherwise the platform loader is tried first.
        if (e.l(libname) && !d.n().p(libname)) {
            AppLogger.info(TAG, "soPressLoadLibrary hasLibConfig " + libname);
            d.n().t(libname);
        } else {
            AppLogger.info(TAG, "soPressLoadLibrary SystemLoad " + libname);
            try {
                System.loadLibrary(libname);
            } catch (Throwable e) {
                // If LoadErrorParser.dependencyName yields a name from the failure, that name goes
                // through d.n().t and SoLoadHelper is told about libname. libname itself is not
                // retried here. Without a name, the original throwable is rethrown.
                String dependLibName = LoadErrorParser.dependencyName(e);
                if (dependLibName != null) {
                    AppLogger.info(TAG, "soPressLoadLibrary throwable load " + libname + ", but depend " + dependLibName);
                    d.n().t(dependLibName);
                    SoLoadHelper.onDependLoaded(WwUtil.appContext, libname);
                } else {
                    throw e;
                }
            }
        }
    }

    public static void loadLibraryWithoutHook(String libname) {
        System.loadLibrary(libname);
    }

    public static void registerSoLoader(SoLoader soLoader) {
        synchronized (loaderLock) {
            // contains uses equals, so registering the same loader twice leaves one entry and it
            // is asked only once per load.
            if (!loaders.contains(soLoader)) {
                loaders.add(soLoader);
            }
        }
    }

    public static void unregisterSoLoader(SoLoader soLoader) {
        synchronized (loaderLock) {
            loaders.remove(soLoader);
        }
    }

    public interface SoLoader {
        boolean load(String filename);
        boolean loadLibrary(String libname);
    }
}
