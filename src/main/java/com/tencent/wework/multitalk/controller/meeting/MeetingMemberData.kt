/*
 * Parcelable holder for one raw byte-array payload, passed between Android components.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MeetingMemberData(val pvMergeMember: ByteArray) : Parcelable {
}
