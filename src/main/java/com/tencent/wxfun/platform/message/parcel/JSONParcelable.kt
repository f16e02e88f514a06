/*
 * Carries one value of type T as a single JSON string: writing serializes JSONObject with toJSON,
 * and reading replaces it with fromJSON of the parcel's next string.
 */
package com.tencent.wxfun.platform.message.parcel

import com.tencent.wxfun.platform.message.Parcel
import com.tencent.wxfun.platform.message.Parcelable

abstract class JSONParcelable<T> : Parcelable {
    abstract var JSONObject: T

    abstract fun fromJSON(json: String): T

    abstract fun toJSON(jsonObject: T): String

    override fun readFromParcel(parcel: Parcel) {
        JSONObject = fromJSON(parcel.readString())
    }

    override fun writeToParcel(parcel: Parcel) {
        parcel.writeString(toJSON(JSONObject))
    }
}
