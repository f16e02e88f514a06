/*
 * Default file name creator that adds no methods to its empty interface.
 */
package com.tencent.mm.modelimage.loader.impr;

import com.tencent.mm.modelimage.loader.listener.IImageFileNameCreatorListener;

public class DefaultImageFileNameCreatorListener implements IImageFileNameCreatorListener {
}
