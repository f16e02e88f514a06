/*
 * Kinds of upgrade file: full APK, config, APK patch, Tinker patch, merged APK, or unknown.
 */
package com.tencent.wework.launch.newupgrade.download

enum class FileType {
    TYPE_UNKNOWN,
    TYPE_APK,
    TYPE_CONFIG,
    TYPE_APK_PATCH,
    TYPE_TINKER_PATCH,
    // 合并apk
    TYPE_MERGE_APK
}
