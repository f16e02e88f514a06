/*
 * Carries the target version and MD5 and a list of available versions, read under the JSON names
 * given in @SerializedName. It also holds mutable current-patch fields, which are set after
 * construction. hasValidPatch checks whether those patch fields are usable. findAvailableVersion
 * looks up an entry that matches both version and MD5. Equality and hashing use only the three
 * constructor values.
 */
package com.tencent.wework.launch.newupgrade.download

import com.google.gson.annotations.SerializedName
import com.tencent.luggage.util.isNull
import com.tencent.wework.common.web.IJsonData

class GlobalConfig(@SerializedName("target_version") val targetVersion: String?,
                   @SerializedName("target_md5") val targetMd5: String?,
                   @SerializedName("available_versions") private val availableVersions: List<AvailableVersion>?) : IJsonData {

    var curPatchUrl: String? = null
    var curPatchMd5: String? = null
    var curPatchType: FileType = FileType.TYPE_UNKNOWN
    var upgradeVersion: Long = 0
    var baseApkMd5: String? = null

    /**
     * Restores TYPE_UNKNOWN and 0 when isNull reports these fields as null, for example on objects
     * whose initializers never ran.
     */
    fun fillDefaults() {
        if (curPatchType.isNull()) {
            curPatchType = FileType.TYPE_UNKNOWN
        }
        if (upgradeVersion.isNull()) {
            upgradeVersion = 0
        }
    }

    /**
     * A patch counts only when its type is known and both URL and MD5 are non-empty. For example,
     * TYPE_APK with an empty MD5 gives false.
     */
    fun hasValidPatch(): Boolean {
        if (curPatchType == FileType.TYPE_UNKNOWN) {
            return false
        }
        return curPatchUrl.isNullOrEmpty().not() && curPatchMd5.isNullOrEmpty().not()
    }

    fun findAvailableVersion(version: String, md5: String): AvailableVersion? {
        // Returns null when the list is absent or no entry matches both values. If several entries
        // match, the first one wins.
        return availableVersions?.firstOrNull { it.getVersion() == version && it.getMd5() == md5 }
    }

    /**
     * Configs that differ only in the cur* patch fields or baseApkMd5 compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalConfig) return false
        if (targetVersion != other.targetVersion) return false
        if (targetMd5 != other.targetMd5) return false
        if (availableVersions != other.availableVersions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = targetVersion?.hashCode() ?: 0
        result = 31 * result + (targetMd5?.hashCode() ?: 0)
        result = 31 * result + (availableVersions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GlobalConfig(targetVersion=$targetVersion, targetMd5=$targetMd5, curPatchUrl=$curPatchUrl, " +
                "curPatchMd5=$curPatchMd5, curPatchType=$curPatchType, upgradeVersion=$upgradeVersion, baseApkMd5=$baseApkMd5)"
    }
}
