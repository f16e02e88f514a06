package com.tencent.wework.launch.newupgrade

import com.tencent.wework.common.utils.FileUtil
import com.tencent.wework.common.utils.WwUtil
import unnamed.FileHasher
import java.io.File

/** Paths and version facts of the cloud upgrade. */
object CloudUpgradeUtil {
    private var localVersionTag: String? = null

    /** The folder of one upgrade version's downloads: <root>/upgrade/<version>. */
    @JvmStatic
    fun getVersionDirName(upgradeVersion: Long?): String = FileUtil.getRootPath() + "/upgrade/" + upgradeVersion

    /** The installed app's version name. */
    @JvmStatic
    fun getCurrentVersion(): String = WwUtil.versionName

    /** The MD5 of the installed APK, which a patch names as its base ("" when it cannot be read). */
    @JvmStatic
    @Synchronized
    fun loadLocalVersionTag(): String {
        localVersionTag?.let { return it }
        val apk = WwUtil.context?.applicationInfo?.sourceDir?.let { File(it) }
        val tag = FileHasher.getFileMd5(apk) ?: ""
        localVersionTag = tag
        return tag
    }
}
