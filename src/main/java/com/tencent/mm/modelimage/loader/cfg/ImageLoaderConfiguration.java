/*
 * Holds the image loader's settings: thread-pool size and priority, the options, the cache,
 * download, naming, MD5, retry, broken-file and report parts, the two executors, and the app's
 * package name and resources. Builder collects optional overrides. build() fills every slot still
 * null with a default from DefaultImageLoaderConfigurationFactory, then hands the builder to the
 * constructor, which copies each field once. The fields are final, so the references are fixed
 * after construction, though the objects they point to may still change.
 */
package com.tencent.mm.modelimage.loader.cfg;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.mm.modelimage.loader.listener.IImageDiskCacheListener;
import com.tencent.mm.modelimage.loader.listener.IImageDownload;
import com.tencent.mm.modelimage.loader.listener.IImageFileBrokenCallback;
import com.tencent.mm.modelimage.loader.listener.IImageFileNameCreatorListener;
import com.tencent.mm.modelimage.loader.listener.IImageLoaderExecutor;
import com.tencent.mm.modelimage.loader.listener.IImageLoaderReportListener;
import com.tencent.mm.modelimage.loader.listener.IImageMD5Check;
import com.tencent.mm.modelimage.loader.listener.IImageMemoryCacheListener;
import com.tencent.mm.modelimage.loader.listener.IImageRetryDownloadListener;

import java.util.concurrent.Executor;

public class ImageLoaderConfiguration {
    /**
     * Read once when the class initialises; a device reporting 8 processors gets 8 download
     * threads unless the builder or a custom executor says otherwise.
     */
    public static final int DEFAULT_THREAD_POOL_SIZE = Runtime.getRuntime().availableProcessors();
    /**
     * Equal to Thread.NORM_PRIORITY.
     */
    public static final int DEFAULT_THREAD_PRIORITY = 5;
    private static final String TAG = "MicroMsg.imageloader.ImageLoaderConfiguration";
    public final int imageThreadPoolSize;
    public final int imageThreadPriority;
    public final IImageFileBrokenCallback imageFileBrokenCallback;
    public final Executor imageTempFileCleanExecutor;
    public final IImageLoaderReportListener imageLoadReportCallback;
    public final IImageMemoryCacheListener imageMemoryCache;
    public final IImageRetryDownloadListener imageRetryListener;
    public final IImageFileNameCreatorListener imageFileNameCreator;
    public final IImageDiskCacheListener imageDiskCache;
    public final ImageLoaderOptions imageLoaderOptions;
    public final IImageMD5Check imageMd5CheckListener;
    public final IImageLoaderExecutor imageDownloadTaskExecutor;
    public final IImageDownload imageDownloader;

    public final String packageName;
    public final Resources resources;

    /**
     * Every slot takes its default; context is used only through its application context.
     */
    public static ImageLoaderConfiguration createDefaultImageLoaderConfiguration(Context context) {
        return new Builder(context).build();
    }

    /**
     * Copies the builder as it is. Defaults are filled only in build(), so a builder passed here
     * directly carries any null slots into this configuration.
     */
    public ImageLoaderConfiguration(Builder builder) {
        this.packageName = builder.context.getPackageName();
        this.resources = builder.context.getResources();
        // Recorded even when a custom download executor was set, in which case it need not match
        // that executor's size.
        this.imageThreadPoolSize = builder.imageThreadPoolSize;
        this.imageThreadPriority = builder.imageThreadPriority;
        this.imageLoaderOptions = builder.imageLoaderOptions;
        this.imageMemoryCache = builder.imageMemoryCache;
        this.imageDiskCache = builder.imageDiskCache;
        this.imageDownloader = builder.imageDownloader;
        this.imageFileNameCreator = builder.imageFileNameCreator;
        this.imageLoadReportCallback = builder.imageLoadReportCallback;
        this.imageDownloadTaskExecutor = builder.imageDownloadTaskExecutor;
        this.imageTempFileCleanExecutor = builder.imageTempFileCleanExecutor;
        this.imageMd5CheckListener = builder.imageMD5CheckListener;
        this.imageFileBrokenCallback = builder.imageFileBrokenCallback;
        this.imageRetryListener = builder.imageRetryListener;
    }

    /**
     * Each setter stores its argument and returns this for chaining. Passing null to a setter for
     * a part puts that slot back to the default chosen at build().
     */
    public static class Builder {
        private Executor imageTempFileCleanExecutor;
        private int imageThreadPoolSize = ImageLoaderConfiguration.DEFAULT_THREAD_POOL_SIZE;
        private int imageThreadPriority = ImageLoaderConfiguration.DEFAULT_THREAD_PRIORITY;
        private ImageLoaderOptions imageLoaderOptions = null;
        private IImageMemoryCacheListener imageMemoryCache = null;
        private IImageDiskCacheListener imageDiskCache = null;
        private IImageDownload imageDownloader = null;
        private IImageFileNameCreatorListener imageFileNameCreator = null;
        private IImageLoaderReportListener imageLoadReportCallback = null;
        private IImageMD5Check imageMD5CheckListener = null;
        private IImageFileBrokenCallback imageFileBrokenCallback = null;
        private IImageRetryDownloadListener imageRetryListener = null;
        private IImageLoaderExecutor imageDownloadTaskExecutor = null;

        private Context context;

        public Builder(Context context) {
            // The application context is kept rather than the caller's, so an Activity passed in
            // is not retained; context must be non-null.
            this.context = context.getApplicationContext();
        }

        /**
         * Not checked here. It reaches the default download executor, where a value below 1 makes
         * the JDK pool constructor throw IllegalArgumentException at build() in the
         * ThreadPoolExecutor branch.
         */
        public Builder setImageThreadPoolSize(int imageThreadPoolSize) {
            this.imageThreadPoolSize = imageThreadPoolSize;
            return this;
        }

        public Builder setImageThreadPriority(int imageThreadPriority) {
            // Clamps into Thread's 1..10 range: 0 becomes 1, 15 becomes 10, and 7 stays 7.
            if (imageThreadPriority < 1) {
                this.imageThreadPriority = 1;
            } else if (imageThreadPriority > 10) {
                this.imageThreadPriority = 10;
            } else {
                this.imageThreadPriority = imageThreadPriority;
            }
            return this;
        }

        public Builder setImageTempFileCleanExecutor(Executor imageTempFileCleanExecutor) {
            this.imageTempFileCleanExecutor = imageTempFileCleanExecutor;
            return this;
        }

        public Builder setImageMemoryCache(IImageMemoryCacheListener imageMemoryCache) {
            this.imageMemoryCache = imageMemoryCache;
            return this;
        }

        public Builder setImageDiskCache(IImageDiskCacheListener imageDiskCache) {
            this.imageDiskCache = imageDiskCache;
            return this;
        }

        public Builder setImageDownloader(IImageDownload imageDownloader) {
            this.imageDownloader = imageDownloader;
            return this;
        }

        public Builder setImageFileNameCreator(IImageFileNameCreatorListener imageFileNameCreator) {
            this.imageFileNameCreator = imageFileNameCreator;
            return this;
        }

        public Builder setImageFileBrokenCallback(IImageFileBrokenCallback imageFileBrokenCallback) {
            this.imageFileBrokenCallback = imageFileBrokenCallback;
            return this;
        }

        public Builder setImageReport(IImageLoaderReportListener imageLoadReportCallback) {
            this.imageLoadReportCallback = imageLoadReportCallback;
            return this;
        }

        public Builder setImageMd5Checker(IImageMD5Check imageMD5CheckListener) {
            this.imageMD5CheckListener = imageMD5CheckListener;
            return this;
        }

        public Builder setImageRetryListener(IImageRetryDownloadListener imageRetryListener) {
            this.imageRetryListener = imageRetryListener;
            return this;
        }

        public Builder setImageDownloadTaskExecutor(IImageLoaderExecutor imageDownloadTaskExecutor) {
            this.imageDownloadTaskExecutor = imageDownloadTaskExecutor;
            return this;
        }

        public Builder setImageLoaderOptions(ImageLoaderOptions imageLoaderOptions) {
            this.imageLoaderOptions = imageLoaderOptions;
            return this;
        }

        /**
         * Runs at build time, so the order of setter calls does not matter; the default download
         * executor reads imageThreadPoolSize and imageThreadPriority as they stand then. Defaults
         * are written back into the builder, so a second build() reuses the same instances,
         * including the same executors, instead of making new ones.
         */
        private void initDefaultValue() {
            if (this.imageLoaderOptions == null) {
                this.imageLoaderOptions = ImageLoaderOptions.createSimpleOption();
            }
            if (this.imageMemoryCache == null) {
                this.imageMemoryCache = DefaultImageLoaderConfigurationFactory.createMemoryCache();
            }
            if (this.imageDiskCache == null) {
                this.imageDiskCache = DefaultImageLoaderConfigurationFactory.createDiskCache();
            }
            if (this.imageDownloader == null) {
                this.imageDownloader = DefaultImageLoaderConfigurationFactory.createImageDownloader();
            }
            if (this.imageFileNameCreator == null) {
                this.imageFileNameCreator = DefaultImageLoaderConfigurationFactory.createImageFileNameCreator();
            }
            if (this.imageLoadReportCallback == null) {
                this.imageLoadReportCallback = DefaultImageLoaderConfigurationFactory.createImageReportCallback();
            }
            // Size and priority shape only this default; a supplied executor is used as given.
            if (this.imageDownloadTaskExecutor == null) {
                this.imageDownloadTaskExecutor = DefaultImageLoaderConfigurationFactory.createImageLoaderExecutor(this.imageThreadPoolSize, this.imageThreadPriority);
            }
            if (this.imageTempFileCleanExecutor == null) {
                this.imageTempFileCleanExecutor = DefaultImageLoaderConfigurationFactory.createImageTempFileCleanExecutor();
            }
            if (this.imageMD5CheckListener == null) {
                this.imageMD5CheckListener = DefaultImageLoaderConfigurationFactory.createImageMD5CheckListener();
            }
            if (this.imageFileBrokenCallback == null) {
                this.imageFileBrokenCallback = DefaultImageLoaderConfigurationFactory.createImageFileBrokenCallback();
            }
            if (this.imageRetryListener == null) {
                this.imageRetryListener = DefaultImageLoaderConfigurationFactory.createImageRetryListener();
            }
        }

        public ImageLoaderConfiguration build() {
            // Must come before the constructor, which copies the fields without checking for null.
            initDefaultValue();
            return new ImageLoaderConfiguration(this);
        }
    }
}
