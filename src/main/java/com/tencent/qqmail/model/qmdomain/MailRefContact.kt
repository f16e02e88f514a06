/*
 * Represents a contact referenced by a mail, filled from a JSON dictionary and passed between
 * Android components as a Parcelable. The name setter copies into nick and the nick getter falls
 * back to name, so the two track each other unless nick is later set on its own.
 * parseWithDictionary merges the known keys into the fields and reports whether any changed.
 * showText picks a display string from these fields. Parcel reading and writing share one fixed
 * field order.
 */
package com.tencent.qqmail.model.qmdomain

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.alibaba.fastjson.JSONObject

import org.apache.commons.lang3.StringUtils

@Keep
open class MailRefContact : QMDomain, Parcelable {

    var refUid: Long = 0

    var mailId: Long = 0

    var addressId: Long = 0

    var roleType: Int = 0

    /**
     * Also overwrites nick, so assigning name after nick discards a separate nick.
     */
    var name: String? = ""
        set(value) {
            field = value
            nick = value
        }

    var address: String = ""

    var uin: String? = ""

    var seq: Int = 0

    var appId: String? = ""

    /**
     * When the stored nick is null or empty the getter returns name, so comparisons against nick
     * may see name's value.
     */
    var nick: String? = ""
    get() {
        return if (field.isNullOrEmpty()) name else field
    }

    constructor() {}
    /**
     * Returns false for a null dict, otherwise true only if some present string key was assigned;
     * absent keys leave fields untouched.
     */
    override fun parseWithDictionary(dict: JSONObject?): Boolean {
        dict ?: return false

        var updated = false

        (dict["uin"] as String?)?.let {
            if (uin.isNullOrEmpty() || uin != it) {
                uin = it
                updated = true
            }
        }

        (dict["name"] as String?)?.let {
            if (name.isNullOrEmpty() || name != it) {
                name = it
                updated = true
            }
        }

        (dict["addr"] as String?)?.let {
            if (address.isEmpty() || address != it) {
                address = it
                updated = true
            }
        }

        (dict["nick"] as String?)?.let {
            // Runs after the name key, so a nick value wins over name; assigning name here also
            // rewrites the nick field to the same value.
            if (nick.isNullOrEmpty() || nick != it) {
                nick = it
                name = it
                updated = true
            }
        }

        (dict["appid"] as String?)?.let {
            if (appId.isNullOrEmpty() || appId != it) {
                appId = it
                updated = true
            }
        }

        return updated
    }

    /**
     * Returns the first non-blank of name, nick and address; if all are blank it returns address
     * as is.
     */
    fun showText(): String {
        val keys = arrayOf(
                name ?: "",
                nick ?: "",
                address
        )
        for (key in keys) {
            if (!StringUtils.isBlank(key)) {
                return key
            }
        }
        return address
    }

    constructor(name: String, address: String) {
        this.name = name
        this.address = address
    }

    /**
     * Must read in exactly the order writeToParcel writes, or later fields get the wrong values.
     */
    constructor(`in`: Parcel) {
        refUid = `in`.readLong()
        mailId = `in`.readLong()
        addressId = `in`.readLong()
        roleType = `in`.readInt()
        name = `in`.readString()
        // A null address string in the parcel becomes "" because address is non-null.
        address = `in`.readString() ?: ""
        uin = `in`.readString()
        seq = `in`.readInt()
        appId = `in`.readString()
        // Read after name because the name setter has already overwritten nick with name's value.
        nick = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(refUid)
        out.writeLong(mailId)
        out.writeLong(addressId)
        out.writeInt(roleType)
        out.writeString(name)
        out.writeString(address)
        out.writeString(uin)
        out.writeInt(seq)
        out.writeString(appId)
        out.writeString(nick)
    }

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<MailRefContact> {
        override fun createFromParcel(`in`: Parcel): MailRefContact {
            return MailRefContact(`in`)
        }

        override fun newArray(size: Int): Array<MailRefContact?> {
            return arrayOfNulls(size)
        }
    }
}
