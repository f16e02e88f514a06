/*
 * Default MD5 checker that adds no methods to its empty interface.
 */
package com.tencent.mm.modelimage.loader.impr;

import com.tencent.mm.modelimage.loader.listener.IImageMD5Check;

public class DefaultImageMD5Checker implements IImageMD5Check {
}
