/*
 * Holds one available upgrade version read from JSON through Gson field names: version, package
 * md5, patch md5, patch name and ABI filter. Equality, hashing and toString cover all five fields,
 * while only four fields have getters; abiFilter is compared but not exposed.
 */
package com.tencent.wework.launch.newupgrade.download

import com.google.gson.annotations.SerializedName
import com.tencent.wework.common.web.IJsonData

class AvailableVersion: IJsonData {
    @SerializedName("version")
    private var version: String? = null
    @SerializedName("md5")
    private var md5: String? = null
    @SerializedName("patch_md5")
    private var patchMd5: String? = null
    @SerializedName("patch_name")
    private var patchName: String? = null
    @SerializedName("abi_filter")
    private var abiFilter: String? = null

    fun getMd5(): String? {
        return this.md5
    }

    /**
     * Any null field is rendered as "null". For example, version "1.2", md5 "ab" and patchName "p"
     * give "1.2_ab/p".
     */
    fun getVersionTag(): String {
        return "${this.version}_${this.md5}/${this.patchName}"
    }

    fun getPatchMd5(): String? {
        return this.patchMd5
    }

    fun getVersion(): String? {
        return this.version
    }

    /**
     * Two instances are equal only when all five fields match, with nulls counting as equal to
     * each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableVersion) return false
        if (this.version != other.version) return false
        if (this.md5 != other.md5) return false
        if (this.patchMd5 != other.patchMd5) return false
        if (this.patchName != other.patchName) return false
        if (this.abiFilter != other.abiFilter) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null field. The fields are folded in with
        // multiplier 31 in the same order equals checks them, so equal objects hash alike.
        var result = version.hashCode()
        result = 31 * result + md5.hashCode()
        result = 31 * result + patchMd5.hashCode()
        result = 31 * result + patchName.hashCode()
        result = 31 * result + abiFilter.hashCode()
        return result
    }

    override fun toString(): String {
        return "AvailableVersion(version=$version, md5=$md5, patchMd5=$patchMd5, patchName=$patchName, abiFilter=$abiFilter)"
    }


}
