/*
 * Returns the constant relative path "note/app_setting" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object NoteAppSettingPath : () -> String {
    override fun invoke(): String = "note/app_setting"
}
