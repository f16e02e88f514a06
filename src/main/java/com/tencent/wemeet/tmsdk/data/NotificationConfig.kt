/*
 * Holds notification icon settings (a small icon resource id, a show-large-icon flag and a large
 * icon resource id) and passes them through a Parcel. Values are fixed at construction, directly
 * or through Builder, and then read back through the getters.
 */
package com.tencent.wemeet.tmsdk.data

import android.os.Parcel
import android.os.Parcelable

class NotificationConfig : Parcelable {

    private val smallIconResId: Int
    private val showLargeIcon: Boolean
    private val largeIconResId: Int

    /**
     * Reads fields in writeToParcel's order, and any nonzero byte counts as true.
     */
    constructor(in_: Parcel) : this(in_.readInt(), in_.readByte().toInt() != 0, in_.readInt())

    constructor(smallIcon: Int, largeIcon: Boolean, notificationLargeIconResId: Int) {
        smallIconResId = smallIcon
        showLargeIcon = largeIcon
        largeIconResId = notificationLargeIconResId
    }

    fun getLargeIconResId(): Int {
        return largeIconResId
    }

    fun getSmallIconResId(): Int {
        return smallIconResId
    }

    fun getShowLargeIcon(): Boolean {
        return showLargeIcon
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(smallIconResId)
        // The flag is stored as one byte, 1 or 0, which is what the readByte check in the Parcel
        // constructor expects.
        dest.writeByte(if (showLargeIcon) 1.toByte() else 0.toByte())
        dest.writeInt(largeIconResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder {
        /**
         * Java callers can assign these fields directly. Only the small icon has a setter, so a
         * config built without direct assignment shows the large icon with resource id 0.
         */
        @JvmField
        var smallIconResId = 0

        @JvmField
        var showLargeIcon = true

        @JvmField
        var largeIconResId = 0

        /**
         * 设置app小icon
         */
        fun setSmallIconResId(iconRes: Int): Builder {
            smallIconResId = iconRes
            return this
        }

        fun build(): NotificationConfig {
            return NotificationConfig(smallIconResId, showLargeIcon, largeIconResId)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationConfig> {
        override fun createFromParcel(source: Parcel): NotificationConfig {
            return NotificationConfig(source)
        }

        override fun newArray(size: Int): Array<NotificationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
