/*
 * Parcelable carrier for one recognition outcome; an instance built with no arguments has
 * errorCode -1 and empty strings.
 */
package com.tencent.wwl.youtuocr

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 腾讯优图识别结果
 */
@Parcelize
data class OcrResult(
    val errorCode: Int = -1,        // 错误码
    val errorMessage: String = "",  // 错误消息
    val ocrResult: String = "",     // 识别结果
) : Parcelable {
    companion object {
        const val RESULT_FINISH_ACTIVITY = 100
        const val RESULT_NOT_FINISH_ACTIVITY = 101

        const val key = "OcrResult"
    }
}
