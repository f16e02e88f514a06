package com.tencent.wxfun.platform.api

/** A decoded image of the platform. */
interface IImage {
    fun getImageWidth(): Int

    fun getImageHeight(): Int

    fun isRelease(): Boolean

    fun release()
}
