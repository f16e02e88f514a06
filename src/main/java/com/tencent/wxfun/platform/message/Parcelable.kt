/*
 * Contract for objects that fill themselves from, and write themselves to, a Parcel.
 */
package com.tencent.wxfun.platform.message

interface Parcelable {
    fun readFromParcel(parcel: Parcel)
    fun writeToParcel(parcel: Parcel)
}
