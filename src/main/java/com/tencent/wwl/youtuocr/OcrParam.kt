/*
 * Holds the settings of one OCR request as a Parcelable data class, whose from and sourceType
 * fields take the integer constants defined in its companion.
 */
package com.tencent.wwl.youtuocr

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OcrParam(
    val ocrType: String = "",
    // 证件识别功能标题
    val title: String = "",
    // 从相机还是相册进入
    var from: Int = FROM_CAMERA,
    // 支持拍照/相册/或全部
    var sourceType: Int = SOURCE_ALL,
    // 图片地址
    var imagePath: String = ""
) : Parcelable {
    companion object {
        /**
         * These are the allowed sourceType values, and the default is SOURCE_ALL.
         */
        const val SOURCE_CAMERA: Int = 1
        const val SOURCE_ALBUM: Int = 0
        const val SOURCE_ALL: Int = 2

        const val FROM_CAMERA: Int = 1
        const val FROM_ALBUM: Int = 0

        const val key: String = "OcrParam"
    }
}
