package com.tencent.wework.common.utils;

import java.io.File;

/** Where this app keeps its files on the device. */
public final class FileUtilLocal {
    private FileUtilLocal() {
    }

    /** The app's data folder, "<files dir>/wework", without a trailing separator. */
    public static String getRootPath() {
        File base = WwUtil.context.getExternalFilesDir(null);
        if (base == null) {
            base = WwUtil.context.getFilesDir();
        }
        return new File(base, "wework").getAbsolutePath();
    }

    /** True when path names a file on this device (not a URL). */
    public static boolean isLocalFile(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }

    /** A relative path is taken from the root folder; an absolute one stays as it is. */
    public static String resolvePath(String path) {
        if (path == null || path.isEmpty() || path.startsWith(File.separator)) {
            return path;
        }
        return new File(FileUtil.getRootPath(), path).getAbsolutePath();
    }
}
