/*
 * Manages the app's root folder and provides file helpers for it. The root path is set through
 * setRootPath or, on first use, taken from FileUtilLocal once a context exists. q0 and j0 build
 * paths from that root. The other helpers check, delete, copy and unzip files, and turn missing
 * input into false or 0 instead of throwing, except where an IOException is declared.
 */
package com.tencent.wework.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** File helpers and the app's root folder. */
public final class FileUtil {
    private static String rootPath;
    /** The root folder with a trailing separator. */
    public static String rootDirPath;

    private FileUtil() {
    }

    /**
     * The path and its form with a separator are set together so they always match, and the folder
     * is created. A null path clears both.
     */
    public static void setRootPath(String path) {
        rootPath = path;
        rootDirPath = path == null ? null : path + File.separator;
        if (path != null) {
            new File(path).mkdirs();
        }
    }

    /** The root folder, without a trailing separator; FileUtilLocal's until set. */
    public static String getRootPath() {
        // The default needs WwUtil.context, so it is only taken once a context is set. Before
        // that, the result is null.
        if (rootPath == null && WwUtil.context != null) {
            setRootPath(FileUtilLocal.getRootPath());
        }
        return rootPath;
    }

    /** The root folder with a trailing separator, followed by the sub-path when given. */
    public static String q0(String subPath) {
        // For a root of /x/wework, "a.txt" gives /x/wework/a.txt and null gives /x/wework/.
        return getRootPath() + File.separator + (subPath == null ? "" : subPath);
    }

    /** The root folder, without a trailing separator. */
    public static String j0() {
        return getRootPath();
    }

    public static boolean isFileExist(String path) {
        // A folder gives false.
        return path != null && !path.isEmpty() && new File(path).isFile();
    }

    /** Size in bytes; 0 when the file is missing. */
    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }

    public static boolean deleteFile(File file) {
        // Folders are not deleted here; deleteAll handles them.
        return file != null && file.isFile() && file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteAll(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // The children go first because a folder that still holds files cannot be deleted. For a
        // plain file, listFiles returns null. The result reflects only the deletion of file
        // itself.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        return file.delete();
    }

    public static boolean copyFile(String from, String to) {
        File src = new File(from);
        if (!src.isFile()) {
            return false;
        }
        File dst = new File(to);
        // Missing parent folders of the target are created. An existing target is overwritten.
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Extracts a zip stream into a folder. */
    public static void unzip(InputStream input, String toDir) throws IOException {
        File dir = new File(toDir);
        String dirPath = dir.getCanonicalPath();
        // The prefix ends with a separator, so a target of /a/b accepts /a/b/c but not /a/bc.
        String dirPrefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        try (ZipInputStream zip = new ZipInputStream(input)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                String outPath = out.getCanonicalPath();
                // Each entry's canonical path must be the target folder or lie inside it.
                // Otherwise the extraction stops with an IOException, and any entries already
                // written stay.
                if (!outPath.equals(dirPath) && !outPath.startsWith(dirPrefix)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // An entry's folder may not have its own entry in the zip, so the parent folders
                // are created here.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // The zip stream is read only up to the end of the current entry and is left
                    // open, so the loop can move on to the next entry.
                    copy(zip, os);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        // read returns -1 at the end of the stream, which ends the loop.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
