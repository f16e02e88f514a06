/*
 * Holds mutable quick-meeting settings, an internal-meeting flag and an int free mark, set through
 * Builder or setters and passed through a Parcel. The Parcel layout puts showFreeMark first and
 * the flag second, the reverse of the field declarations, and the Parcel constructor reads in that
 * order.
 */
package com.tencent.wemeet.tmsdk.data

import android.os.Parcel
import android.os.Parcelable

class QuickMeetingParams public constructor() : Parcelable {
    private var enableInternalMeeting: Boolean = false
    private var showFreeMark: Int = 0
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(showFreeMark)
        // The flag travels as an int, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (enableInternalMeeting) 1 else 0)
    }

    constructor(parcel: Parcel) : this() {
        showFreeMark = parcel.readInt()
        enableInternalMeeting = parcel.readInt() != 0
    }

    fun setEnableInternalMeeting(enalbeInternalMeeting: Boolean) {
        enableInternalMeeting = enalbeInternalMeeting
    }

    fun setShowFreeMark(showMark: Int) {
        showFreeMark = showMark
    }

    fun getEnableInternalMeeting(): Boolean {
        return enableInternalMeeting
    }

    fun getShowFreeMark(): Int {
        return showFreeMark
    }

    class Builder {
        @JvmField
        var params: QuickMeetingParams

        /**
         * Starts from defaults, with the flag false and the free mark 0.
         */
        init {
            params = QuickMeetingParams()
        }

        fun setEnableInternalMeeting(enableInternalMeeting: Boolean): Builder {
            params.setEnableInternalMeeting(enableInternalMeeting)
            return this
        }

        fun setShowFreeMark(showMark: Int): Builder {
            params.setShowFreeMark(showMark)
            return this
        }

        /**
         * Returns the held instance, not a copy, so builder setters called later also change the
         * returned object.
         */
        fun build(): QuickMeetingParams {
            return params
        }
    }

    companion object CREATOR : Parcelable.Creator<QuickMeetingParams> {
        override fun createFromParcel(parcel: Parcel): QuickMeetingParams {
            return QuickMeetingParams(parcel)
        }

        override fun newArray(size: Int): Array<QuickMeetingParams?> {
            return arrayOfNulls(size)
        }
    }
}
