/*
 * Describes one file to download and derives where it is stored locally. filePath is computed
 * once, at construction, from the constructor fields. A config file needs only a url and an
 * upgradeVersion. Any other type also needs an md5 and a known type, or filePath is null.
 */
package com.tencent.wework.launch.newupgrade.download

import com.tencent.luggage.util.isNull
import com.tencent.wework.common.web.IJsonData
import com.tencent.wework.launch.newupgrade.CloudUpgradeUtil

class DownloadConfig(
    val url: String?,
    val md5: String?,
    private val upgradeVersion: Long?,
    val type: FileType = FileType.TYPE_UNKNOWN,
    val maxRetryCount: Int = 1,
    val progressInterval: Long = 500L
) : IJsonData {

    /**
     * This is declared after the constructor properties, so they are already set when
     * buildFilePath runs.
     */
    val filePath: String? = buildFilePath()

    // 非配置文件的文件名以MD5为前缀
    private fun buildFilePath(): String? {
        return when {
            isInvalid() -> {
                null
            }
            type == FileType.TYPE_CONFIG -> {
                // For example, a url ending in /global_config.json is stored as
                // <versionDir>/<type>/global_config.json.
                CloudUpgradeUtil.getVersionDirName(upgradeVersion) +
                        "/" + type + "/" + getFileNameFromUrl(url!!)
            }
            else -> {
                // For example, md5 M and a url ending in a.apk give <versionDir>/<type>/M_a.apk,
                // so files with the same name but different md5 get different paths.
                CloudUpgradeUtil.getVersionDirName(upgradeVersion) +
                        "/" + type + "/" + md5 + "_" + getFileNameFromUrl(url!!)
            }
        }
    }

    private fun isInvalid(): Boolean {
        return if (type == FileType.TYPE_CONFIG) {
            url.isNullOrEmpty() || upgradeVersion.isNull
        } else {
            url.isNullOrEmpty() || upgradeVersion.isNull || md5.isNullOrEmpty() || type == FileType.TYPE_UNKNOWN
        }
    }

    private fun getFileNameFromUrl(url: String): String {
        // A url with no slash returns the whole url, and a trailing slash returns an empty name.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    /**
     * filePath is left out of the comparison because it is derived from these fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadConfig) return false

        if (url != other.url) return false
        if (md5 != other.md5) return false
        if (upgradeVersion != other.upgradeVersion) return false
        if (type != other.type) return false
        if (maxRetryCount != other.maxRetryCount) return false
        if (progressInterval != other.progressInterval) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (md5?.hashCode() ?: 0)
        result = 31 * result + (upgradeVersion?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + maxRetryCount
        result = 31 * result + progressInterval.hashCode()
        return result
    }

    override fun toString(): String {
        // upgradeVersion and progressInterval are not printed.
        return "DownloadConfig(url=$url, md5=$md5, type=$type, filePath=$filePath, maxRetryCount=$maxRetryCount)"
    }
}
