/*
 * Route parameters holding the host-change scene and the callback run after success.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MeetingChooseHostmanParams(
    val scene: MeetingChooseHostmanScene,
    val doneCallback: BinderLocalInvoker
) : Parcelable
