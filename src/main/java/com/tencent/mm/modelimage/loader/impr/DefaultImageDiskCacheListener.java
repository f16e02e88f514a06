/*
 * Default disk cache listener that adds no methods to its empty interface.
 */
package com.tencent.mm.modelimage.loader.impr;

import com.tencent.mm.modelimage.loader.listener.IImageDiskCacheListener;

public class DefaultImageDiskCacheListener implements IImageDiskCacheListener {
}
