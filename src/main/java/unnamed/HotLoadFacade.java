/*
 * Fetches the hot-loaded native libraries that a manifest under the app root names, loads them
 * into the process and tracks which are loaded. Each lookup reads and parses the manifest again,
 * so a changed file counts at the next call. loadSo answers at once for a library already loaded;
 * otherwise it downloads, then loads the synced file and records it. updateSo only downloads,
 * leaving loading and the loaded set alone.
 */
package unnamed;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.hotload.so.HotLoadSoLibConfig;
import com.tencent.wework.hotload.so.HotLoadSoLibDownTask;
import com.tencent.wework.hotload.so.HotLoadSoLibIMPL;
import com.tencent.wework.hotload.so.HotLoadSoLibManifest;
import com.tencent.wework.soload.SoLoadProxy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads and loads the hot-loaded native libraries that the manifest file
 * &lt;root&gt;/hotload/manifest.json names (HotLoadSoLibManifest); each library is downloaded,
 * checked and unpacked by a HotLoadSoLibDownTask.
 */
public final class HotLoadFacade {
    private static final String TAG = "HotLoadFacade";
    /**
     * Names of libraries loaded in this process, by the manifest entry's name when there is one,
     * else by the name asked for.
     */
    private static final Set<String> LOADED = Collections.synchronizedSet(new HashSet<>());

    private HotLoadFacade() {
    }

    public static File manifestFile() {
        return new File(FileUtil.getRootPath(), "hotload/manifest.json");
    }

    /** The manifest as the file holds it now; empty when there is none or it cannot be read. */
    public static HotLoadSoLibManifest manifest() {
        File file = manifestFile();
        if (file.isFile()) {
            try {
                // Any read or parse failure is logged and falls through to an empty manifest.
                return HotLoadSoLibManifest.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException e) {
                Logger3.error(TAG, "bad manifest:", e);
            }
        }
        return new HotLoadSoLibManifest();
    }

    public static File getDynamicSoFile(String name) {
        HotLoadSoLibConfig config = manifest().get(name);
        // Null when the manifest has no entry or its file isn't synced yet.
        return config != null && HotLoadSoLibDownTask.isSoSynced(config) ? HotLoadSoLibDownTask.getSoFile(config) : null;
    }

    public static boolean isProjectLoaded(String name) {
        HotLoadSoLibConfig config = manifest().get(name);
        return LOADED.contains(config != null ? config.name : name);
    }

    /** Loads the library's file into the process and records it as loaded. */
    public static void loadFile(String name, File file) {
        SoLoadProxy.load(file.getAbsolutePath());
        HotLoadSoLibConfig config = manifest().get(name);
        // Recorded only after load returns, so a load that throws leaves the library unmarked and
        // loadSo will try again.
        LOADED.add(config != null ? config.name : name);
    }

    public static void loadSo(final String name, final HotLoadSoLibIMPL.IHotLoadCallback callback) {
        if (isProjectLoaded(name)) {
            callback.onSuccess();
            return;
        }
        download(name, new HotLoadSoLibIMPL.IHotLoadCallback() {
            @Override
            public void onSuccess() {
                try {
                    // Any throw from finding or loading the file, including a null file, reaches
                    // the caller as onFailure with the exception text.
                    loadFile(name, getDynamicSoFile(name));
                    callback.onSuccess();
                } catch (Throwable e) {
                    callback.onFailure("load fail: " + e);
                }
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    public static void updateSo(String name, HotLoadSoLibIMPL.IHotLoadCallback callback) {
        download(name, callback);
    }

    private static void download(String name, final HotLoadSoLibIMPL.IHotLoadCallback callback) {
        HotLoadSoLibConfig config = manifest().get(name);
        if (config == null) {
            // Without a manifest entry there is nothing to download, so the caller fails at once.
            callback.onFailure("no hotload config for " + name);
            return;
        }
        // Success passes no path on; callers find the file again through the manifest.
        new HotLoadSoLibDownTask(config).startDownLoad()
                .done(path -> callback.onSuccess())
                .fail((CgiError error) -> callback.onFailure(error.errmsg));
    }
}
