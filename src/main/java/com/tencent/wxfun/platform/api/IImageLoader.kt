package com.tencent.wxfun.platform.api

/**
 * Desc： 图像数据转换
 */
interface IImageLoader {

    //根据资源名加载IImage
    fun loadImageByResourceName(resName : String): IImage?

    //根据URI加载IImage
    fun loadImageByURI(url: String, callback: IImageLoadCallback)

    //根据Bytes数组加载IImage
    fun loadImageByBytes(data: ByteArray, callback: IImageLoadCallback)

    //根据URI加载Bytes数组
    fun loadBytesByURI(url: String, callback: IBytesLoadCallback)
}
