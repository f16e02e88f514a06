/*
 * Default broken-file callback that adds no methods to its empty interface.
 */
package com.tencent.mm.modelimage.loader.impr;

import com.tencent.mm.modelimage.loader.listener.IImageFileBrokenCallback;

public class DefaultImageFileBrokenCallback implements IImageFileBrokenCallback {
}
