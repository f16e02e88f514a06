/*
 * Wraps one mutable JSONObject for the parcel layer: each constructor seeds the jsonObject field
 * (empty, parsed from a string, or taken as given), and the overridden JSONObject property reads
 * and writes that same field. fromJSON parses a string into a new JSONObject, toJSON and
 * jsonString return toString of an object, and the parcel overrides only delegate to the base
 * class.
 */
package com.tencent.wxfun.business.cnative.parcel

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.message.Parcel
import com.tencent.wxfun.platform.message.parcel.JSONParcelable

open class RobotJSONParcelable : JSONParcelable<JSONObject> {
    companion object {
        private const val TAG = "RobotJSONParcelable"
    }

    var jsonObject: JSONObject

    constructor(): super() {
        jsonObject = JSONObject()
    }

    constructor(json: String) : super() {
        jsonObject = JSONObject(json)
    }

    constructor(jsonObject: JSONObject) : super() {
        this.jsonObject = jsonObject
    }

    override fun fromJSON(json: String): JSONObject {
        return JSONObject(json)
    }

    override fun toJSON(jsonObject: JSONObject): String {
        return jsonObject.toString()
    }

    override var JSONObject: JSONObject
        get() = jsonObject
        set(jsonObject) {
            this.jsonObject = jsonObject
        }

    fun jsonString(): String {
        return jsonObject.toString()
    }

    override fun writeToParcel(parcel: Parcel) {
        super.writeToParcel(parcel)
    }

    override fun readFromParcel(parcel: Parcel) {
        super.readFromParcel(parcel)
    }

}
