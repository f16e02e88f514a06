/*
 * Fetches the zipped native library named by one HotLoadSoLibConfig and settles a single promise
 * with the path of a checksum-verified library or with a CgiError. download runs on DelayedRunner
 * and tries three sources in order: a library already verified in the data directory, then a
 * cached zip whose download_md5 matches, and only then the network. Each zip, cached or fresh,
 * goes through onSoDownload. By default it calls the static syncFile to unzip into a scratch
 * folder, move the library into a per-url data folder and check verify_md5. Call syncFile(boolean)
 * before startDownLoad, and start each task once, since the promise settles only once.
 */
package com.tencent.wework.hotload.so;

import android.text.TextUtils;
import android.util.Base64;

import com.google.common.base.Joiner;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.statistics.SS;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.net.ssl.SSLException;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import unnamed.DelayedRunner;
import unnamed.Downloader;
import unnamed.FileHasher;
import unnamed.FileUploader;
import unnamed.Logger3;

public class HotLoadSoLibDownTask {

    /**
     * Read on the worker thread during download, and the task never changes it.
     */
    public final HotLoadSoLibConfig config;

    public HotLoadSoLibDownTask(HotLoadSoLibConfig config) {
        this.config = config;
    }

    /**
     * A DeferredObject whose resolve and reject do nothing once it is settled. The first outcome
     * wins, so the several paths that settle it cannot clash.
     */
    public static class Feature<D, F, P> extends DeferredObject<D, F, P> {

        private Feature() {
        }

        /**
         * Returns the resolved value, or fallbackValue while pending or after rejection.
         */
        public final D opt(D fallbackValue) {
            if (this.isPending()) {
                // can not get a resolved value when the promise was pending
                return fallbackValue;
            }
            return this.isResolved() ? this.resolveResult : fallbackValue;
        }

        @Override
        public Deferred<D, F, P> reject(F rejectResult) {
            return this.isPending() ? super.reject(rejectResult) : this;
        }

        @Override
        public Deferred<D, F, P> resolve(D resolveResult) {
            return this.isPending() ? super.resolve(resolveResult) : this;
        }

    }

    /**
     * The single promise for this task. Every path through download ends by settling it, and
     * startDownLoad returns it.
     */
    private final Feature<String, CgiError, Void> feature = new Feature<>();

    private static final String HOT_LOAD_DIR_NAME = "hotload";
    private static final String HOT_LOAD_DATA_DIR_NAME = "data";
    private static final String HOT_LOAD_DOWNLOAD_DIR_NAME = "download";
    /**
     * Resolves to root/hotload/data/libdir, and verified libraries live in per-url folders below
     * it.
     */
    private static final String DATA_LIB_DIR = Joiner.on("/").join(new String[]{
            FileUtil.getRootPath(), HOT_LOAD_DIR_NAME,
            HOT_LOAD_DATA_DIR_NAME, WwUtil.getLibDirName()});
    /**
     * Resolves to root/hotload/download/libdir, where zips land and where the scratch unzip folder
     * is made.
     */
    private static final String DOWNLOAD_LIB_DIR = Joiner.on("/").join(new String[]{
            FileUtil.getRootPath(), HOT_LOAD_DIR_NAME,
            HOT_LOAD_DOWNLOAD_DIR_NAME, WwUtil.getLibDirName()});

    private static final String TAG = "HotLoadSoLibDownTask";

    /**
     * True only when a zip already downloaded for this url passes download_md5 and unpacks into a
     * library that passes verify_md5. A failing zip is deleted by checkZipFileValid.
     */
    public static boolean checkAndSyncConfigFile(HotLoadSoLibConfig config) {
        if (config == null) {
            return false;
        }
        File checkFile = getDownloadFile(config);
        if (checkZipFileValid(checkFile.getAbsolutePath(), config)) {
            String result = syncFile(checkFile, config);
            return !TextUtils.isEmpty(result);
        } else {
            return false;
        }
    }

    /**
     * A missing file returns false without touching disk. An empty download_md5 or a mismatch
     * deletes the zip so the next run fetches it again. Hashes compare case-insensitively.
     */
    private static boolean checkZipFileValid(String zip, HotLoadSoLibConfig config) {
        if (!TextUtils.isEmpty(zip) && config != null) {
            File zipFile = new File(zip);
            if (!zipFile.isFile()) {
                return false;
            }
            if (TextUtils.isEmpty(config.download_md5)) {
                Logger3.info(TAG, "checkZipFileValid verify_md5 fail, download_md5 is empty");
                FileUtil.deleteFile(zipFile);
                return false;
            }
            String zipMd5 = FileHasher.getMd5(zipFile);
            if (!config.download_md5.equalsIgnoreCase(zipMd5)) {
                Logger3.info(TAG, "checkZipFileValid download_md5 checksum fail");
                FileUtil.deleteFile(zipFile);
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps only the current libdir folder under data and under download, deleting its siblings.
     * Each sweep runs only when the parent folder has the expected name, so an unexpected layout
     * deletes nothing.
     */
    public static void clearInvalidCache() {
        File dataFile = new File(DATA_LIB_DIR);
        File parent = dataFile.getParentFile();
        if (parent != null && TextUtils.equals(parent.getName(), HOT_LOAD_DATA_DIR_NAME)) {
            clearOtherFile(dataFile);
        }
        File downloadFile = new File(DOWNLOAD_LIB_DIR);
        parent = downloadFile.getParentFile();
        if (parent != null && TextUtils.equals(parent.getName(), HOT_LOAD_DOWNLOAD_DIR_NAME)) {
            clearOtherFile(downloadFile);
        }
    }

    /**
     * Recursively deletes every entry in the parent except the one named like file, whether or not
     * file itself exists.
     */
    public static void clearOtherFile(final File file) {
        String remainName = file.getName();
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            File[] files = parentFile.listFiles();
            if (files != null && files.length > 0) {
                for (File child : files) {
                    if (!TextUtils.equals(child.getName(), remainName)) {
                        FileUtil.deleteAll(child);
                    }
                }
            }
        }
    }

    /**
     * retry counts attempts, and only attempt 0 may schedule another.
     */
    private void download(final int retry) {
        final String name = config.libNameSo;
        final String url = config.url;
        Logger3.info(TAG, "download name,url,retry=", name, url, retry);
        DelayedRunner.execute(new Runnable() {
            @Override
            public void run() {
                // A library already at getSoFile with a matching verify_md5 resolves at once, with
                // no network use.
                if (isSoSynced(config)) {
                    reportStat("hotload_so_lib_download_md5_hit");
                    feature.resolve(getLibsAppSoFile().getAbsolutePath());
                    return;
                }
                final String downloadFile = getDownloadFile(config).getAbsolutePath();
                if (checkZipFileValid(downloadFile, config)) {
                    // 存在下载zip
                    reportStat("hotload_so_lib_download_zip_hit");
                    onSoDownload(downloadFile);
                    return;
                }
                Downloader.init();
                // 开始下载
                Downloader.download(url, DOWNLOAD_LIB_DIR, new FileUploader.DownloadCallback() {
                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(boolean cancel, final Throwable e) {
                        Logger3.info(TAG, "download onDownloadFailed name,url=", name, url, cancel, e != null ? e.getMessage() : null);
                        // A message containing ENOSPC is reported as code -3. An SSLException on
                        // attempt 0 schedules attempt 1. Any other failure, or a second SSL
                        // failure, rejects with -1.
                        if (e instanceof IOException && e.getMessage() != null && e.getMessage().contains("ENOSPC")) {
                            DelayedRunner.post(() -> feature.reject(CgiError.makeExcept(-3, "error no space")));
                        } else if (e instanceof SSLException && retry == 0) {
                            DelayedRunner.post(() -> download(retry + 1));
                        } else {
                            DelayedRunner.post(() -> feature.reject(CgiError.makeExcept(-1, e != null ? e.getMessage() : null)));
                        }
                    }

                    @Override
                    public void onDownloadSuccess(String filePath) {
                        Logger3.info(TAG, "download onDownloadSuccess name,url=", name, url);
                        // 将下载下来的文件使用规定的名字命名
                        if (!renameFile(filePath, downloadFile)) {
                            // Without the move to the url-derived zip name, a later run could not
                            // find this download as a cached zip.
                            feature.reject(CgiError.makeExcept(-3, "rename fail=" + filePath + "->" + downloadFile));
                            return;
                        }
                        // 下载完成, 校验下事先配置好的md5是否, 不一致, 认为是无效文件
                        if (checkZipFileValid(downloadFile, config)) {
                            onSoDownload(downloadFile);
                        } else {
                            feature.reject(CgiError.makeExcept(-4, "zip file is invalid"));
                        }
                    }
                });
            }
        });
    }

    /**
     * The same url always maps to the same zip name: the URL-safe Base64 of the url, trimmed, plus
     * .zip. Without a url, every config shares temp.zip.
     */
    private static File getDownloadFile(HotLoadSoLibConfig config) {
        String downloadFilename;
        if (config != null && !TextUtils.isEmpty(config.url)) {
            String encodedUrl = Base64.encodeToString(config.url.getBytes(), 8).trim();
            downloadFilename = encodedUrl + ".zip";
        } else {
            downloadFilename = "temp.zip";
        }
        return new File(DOWNLOAD_LIB_DIR, downloadFilename);
    }

    /**
     * The folder is the URL-safe Base64 of at most the url's last 20 characters, so a 50-character
     * url uses characters 30 to 49. The file inside is libNameSo, and a missing name or url gives
     * data/temp.
     */
    public static File getSoFile(HotLoadSoLibConfig config) {
        if (config != null && !TextUtils.isEmpty(config.libNameSo) && !TextUtils.isEmpty(config.url)) {
            // 这里使用名字跟url最后几位做为唯一目录
            String libName = config.libNameSo;
            String urlTail;
            int urlLen = config.url.length();
            if (urlLen > 20) {
                urlTail = config.url.substring(urlLen - 20, urlLen);
            } else {
                urlTail = config.url;
            }
            urlTail = Base64.encodeToString(urlTail.getBytes(), 8).trim();
            return new File(new File(DATA_LIB_DIR, urlTail), libName);
        } else {
            return new File(DATA_LIB_DIR, "temp");
        }
    }

    private File getLibsAppSoFile() {
        return getSoFile(config);
    }

    /**
     * Any exception, for example from a null config reaching verify_md5, counts as not synced.
     */
    public static boolean isSoSynced(HotLoadSoLibConfig config) {
        try {
            return getSoFile(config).isFile() && config.verify_md5.equalsIgnoreCase(FileHasher.getMd5(getSoFile(config)));
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * With sync off, the zip path itself resolves. Otherwise a null or empty sync result rejects
     * with code -2.
     */
    private void onSoDownload(String path) {
        String soPath;
        if (syncFile) {
            soPath = syncFile(new File(path), config);
        } else {
            soPath = path;
        }
        if (!StringUtil.isEmpty(soPath)) {
            feature.resolve(soPath);
        } else {
            feature.reject(CgiError.makeExcept(-2, "sync file fail, path=" + path));
        }
    }

    public Promise<String, CgiError, Void> startDownLoad() {
        if (config == null) {
            // A null config or empty url rejects at once and returns before any stat is reported
            // or the download starts.
            return feature.reject(CgiError.makeExcept(-1, "null config"));
        }
        if (TextUtils.isEmpty(config.url)) {
            return feature.reject(CgiError.makeExcept(-1, "bad url"));
        }
        reportSafe("hotload_so_lib_download_total");
        reportSafe("hotload_so_lib_download_start");

        // The flag limits the done or fail stat to one report for this listener.
        feature.always(new AlwaysCallback<String, CgiError>() {
            boolean didReport = false;

            @Override
            public void onAlways(Promise.State state, String res, CgiError rejected) {
                if (!didReport) {
                    didReport = true;
                    if (Promise.State.RESOLVED == state) {
                        reportStat("hotload_so_lib_download_done");
                    } else if (Promise.State.REJECTED == state) {
                        reportStat("hotload_so_lib_download_fail");
                    }
                }
            }
        });
        // Attempt 0; download may schedule one more attempt after an SSL failure.
        download(0);
        return feature;
    }

    /**
     * Defaults to true, so onSoDownload unpacks unless the builder below turns it off.
     */
    private boolean syncFile = true;

    /**
     * Returns this for chaining. Set it before startDownLoad, since the worker reads it.
     */
    public HotLoadSoLibDownTask syncFile(boolean yesOrNo) {
        this.syncFile = yesOrNo;
        return this;
    }

    /**
     * A plain file sitting at the path is deleted before the folders are made, and an existing
     * directory is left as is.
     */
    private static boolean mkdirs(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.isDirectory()) {
            FileUtil.deleteAll(dir);
            return dir.mkdirs();
        } else {
            return true;
        }
    }

    /**
     * Unzips into an unzip folder next to the zip and moves libNameSo from there to getSoFile. It
     * returns that path only when the file's hash equals verify_md5, and every failure returns
     * null.
     */
    private static String syncFile(File zipFile, HotLoadSoLibConfig config) {
        if (zipFile == null || config == null || !zipFile.isFile()) {
            Logger3.info(TAG, "unzipFileAndCopyFile fail, config is invalid");
            return null;
        }
        if (TextUtils.isEmpty(config.libNameSo)) {
            Logger3.info(TAG, "unzipFileAndCopyFile fail, libNameSo is empty");
            return null;
        }
        File temp = new File(zipFile.getParentFile(), "unzip");
        // An unzip error is only logged, and the zip survives it because deletion follows the
        // unzip. The steps below then look for the library in whatever the unzip folder holds.
        try {
            // create cache
            mkdirs(temp);
            // unzip
            FileUtil.unzip(new FileInputStream(zipFile), temp.getAbsolutePath());
            FileUtil.deleteFile(zipFile);
        } catch (Exception e) {
            Logger3.error(TAG, "unzipFileAndCopyFile error:", e);
        }
        // When the unzip succeeded, the zip is already deleted by the time this check fails.
        if (TextUtils.isEmpty(config.verify_md5)) {
            Logger3.info(TAG, "unzipFileAndCopyFile verify_md5 fail, verify_md5 is empty");
            return null;
        }
        File tempFile = new File(temp, config.libNameSo);
        File dest = getSoFile(config);
        // create app dest target
        mkdirs(dest.getParentFile());
        if (!renameFile(tempFile.getAbsolutePath(), dest.getAbsolutePath())) {
            Logger3.info(TAG, "sync file fail , copy or rename error");
            return null;
        }
        // A mismatch leaves the moved file in place, and isSoSynced later rejects it by the same
        // checksum.
        String destMd5 = FileHasher.getMd5(dest);
        if (!config.verify_md5.equalsIgnoreCase(destMd5)) {
            Logger3.info(TAG, "sync file fail , md5 verify fail");
            return null;
        } else {
            return dest.getAbsolutePath();
        }
    }

    /**
     * Clears any existing target, then renames. If the rename fails, as it can across filesystems,
     * it copies and then deletes the source. Success is judged by the target being a file.
     */
    private static boolean renameFile(String fromPath, String toPath) {
        File fromFile = new File(fromPath);
        File toFile = new File(toPath);
        if (!fromFile.isFile()) {
            return false;
        } else {
            if (toFile.exists()) {
                FileUtil.deleteAll(toFile);
            }
            if (!fromFile.renameTo(toFile)) {
                Logger3.info(TAG, "rename to target file fail");
                if (!FileUtil.copyFile(fromPath, toPath)) {
                    Logger3.info(TAG, "copy to target file fail");
                    return false;
                }
                FileUtil.deleteAll(fromFile);
            }
            return toFile.isFile();
        }
    }

    private static void reportStat(String tag) {
        reportSafe(tag);
    }

    private static void reportSafe(String tag) {
        try {
            Logger3.debug(TAG, "reportSafe:", tag);
            // Any throwable from logging or reporting is swallowed, so statistics never interrupt
            // the download flow.
            SS.report(79506121, tag, 1);
        } catch (Throwable ignore) {
        }
    }

}
