/*
 * Returns the helper's download file set directly and does no scanning itself.
 */
package com.tencent.wework.setting.controller

internal suspend fun scanUnknownChatFiles(settingStorageHelper2: SettingStorageHelper2): Set<String> {
    return settingStorageHelper2.getDownloadFileSet()
}
