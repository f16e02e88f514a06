/*
 * Callback that receives a loaded IImage on success, or a bare failure notice.
 */
package com.tencent.wxfun.platform.api

interface IImageLoadCallback {

    fun onImageLoadSuccess(image: IImage)

    fun onImageLoadFailed()
}
