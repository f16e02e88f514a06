/*
 * Default downloader that adds no methods to its empty interface.
 */
package com.tencent.mm.modelimage.loader.impr;

import com.tencent.mm.modelimage.loader.listener.IImageDownload;

public class DefaultImageDownloader implements IImageDownload {
}
