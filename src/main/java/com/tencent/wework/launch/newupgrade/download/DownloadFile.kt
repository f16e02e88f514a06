/*
 * Holds one upgrade file's path and download state, plus metadata fields marked @Expose for Gson:
 * version, MD5, file type and base APK details. It also holds a report object that carries no
 * @Expose mark. Equality and hashing look only at path and state.
 */
package com.tencent.wework.launch.newupgrade.download

import com.google.gson.annotations.Expose
import com.tencent.wework.common.web.IJsonData
import unnamed.DownloadReportData

class DownloadFile(
        @Expose val filePath: String?,
        @Expose val downloadState: DownloadState
) : IJsonData {
    @Expose var type: Int = -1
    @Expose var upgradeVersion = -1L
    @Expose var fileMd5: String? = null
    @Expose var fileType: FileType = FileType.TYPE_UNKNOWN
    @Expose var baseApkMd5: String? = null
    @Expose var baseApkVersion: String? = null

    val reportData: DownloadReportData = DownloadReportData()

    /**
     * Only filePath and downloadState are compared, so two files that differ only in version, MD5
     * or type are equal. hashCode uses the same two fields, which keeps hash-based collections
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadFile) return false
        if (filePath != other.filePath) return false
        return downloadState == other.downloadState
    }

    override fun hashCode(): Int {
        var result = filePath?.hashCode() ?: 0
        result = 31 * result + downloadState.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadFile(filePath=$filePath, downloadState=$downloadState, type=$type, " +
                "upgradeVersion=$upgradeVersion, fileMd5=$fileMd5, fileType=$fileType, " +
                "baseApkMd5=$baseApkMd5, baseApkVersion=$baseApkVersion)"
    }
}
