/*
 * Fixes the package type as a compile-time constant and derives release and debug flags from it.
 * With the current constant, the public and general release checks are true, while the pre-release
 * and debug checks are false.
 */
package com.tencent.wemeet.sdk

object VersionInfo {
    const val PACKAGE_TYPE_DEBUG = "debug"
    const val PACKAGE_TYPE_DEVRELEASE = "dev_release"
    const val PACKAGE_TYPE_GRAYRELEASE = "gray_release"
    const val PACKAGE_TYPE_PREPUBLISHRELEASE = "pre_publish_release"
    const val PACKAGE_TYPE_PUBLISHRELEASE = "publish_release"

    /**
     * Kept private and exposed only through getTinkerId.
     */
    private const val TinkerId = "0"

    // 发布版本
    const val PACKAGE_TYPE = PACKAGE_TYPE_PUBLISHRELEASE

    val isPublicReleaseVersion: Boolean
        get() = PACKAGE_TYPE == PACKAGE_TYPE_PUBLISHRELEASE

    val isPreReleaseVersion: Boolean
        get() = PACKAGE_TYPE == PACKAGE_TYPE_PREPUBLISHRELEASE

    /**
     * True for either the public or the pre-publish release type.
     */
    val isReleaseVersion: Boolean
        get() = isPublicReleaseVersion || isPreReleaseVersion

    val isPackageTypeDebug: Boolean
        get() = PACKAGE_TYPE == PACKAGE_TYPE_DEBUG

    val isDebugToolsEnabled: Boolean
        get() = false

    val getTinkerId = TinkerId
}
