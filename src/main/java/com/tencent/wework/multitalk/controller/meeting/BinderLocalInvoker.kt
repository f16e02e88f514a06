/*
 * Passes a Runnable through a Parcel inside one process. writeToParcel puts the Runnable in the
 * shared swap map under its hash code and writes only that key. The Parcel constructor removes the
 * entry by that key. Each written key can therefore be read back only once.
 */
package com.tencent.wework.multitalk.controller.meeting

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class BinderLocalInvoker : Parcelable {
    companion object {
        // Runnables handed across a parcel inside the same process, keyed by their hash code
        private val swap = LinkedHashMap<Int, Runnable>()

        @JvmField
        val CREATOR = Creator()
    }

    private var method: Runnable? = null

    constructor(m: Runnable) {
        method = m
    }

    constructor(source: Parcel) {
        // Because the read removes the entry, a second read of the same key leaves method null.
        method = swap.remove(source.readInt())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val m = method
        if (m != null) {
            val key = m.hashCode()
            swap[key] = m
            dest.writeInt(key)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Does nothing when no Runnable was given or none was found for the key.
     */
    fun execute() {
        method?.run()
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BinderLocalInvoker> {
        override fun createFromParcel(source: Parcel): BinderLocalInvoker = BinderLocalInvoker(source)
        override fun newArray(size: Int): Array<BinderLocalInvoker?> = arrayOfNulls(size)
    }
}
