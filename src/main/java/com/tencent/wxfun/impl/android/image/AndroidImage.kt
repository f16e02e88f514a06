/*
 * Wraps an optional Bitmap as an IImage; a null bitmap reports zero width and height and counts as
 * released.
 */
package com.tencent.wxfun.impl.android.image

import android.graphics.Bitmap
import android.graphics.Paint

import com.tencent.wxfun.platform.api.IImage

class AndroidImage(
    var bitmap: Bitmap?
) : IImage {

    private val paint = Paint().also {
        it.isAntiAlias = true
    }

    override fun getImageWidth(): Int {
        return bitmap?.width ?: 0
    }

    override fun getImageHeight(): Int {
        return bitmap?.height ?: 0
    }

    override fun isRelease(): Boolean {
        // A recycled bitmap and a missing one both read as released.
        return bitmap?.isRecycled ?: true
    }

    override fun release() {
        bitmap?.recycle()
    }
}
