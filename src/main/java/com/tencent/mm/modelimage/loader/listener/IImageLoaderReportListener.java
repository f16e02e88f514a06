/*
 * Interface for the image loader's report listener; it declares no methods.
 */
package com.tencent.mm.modelimage.loader.listener;

public interface IImageLoaderReportListener {
}
