/*
 * Returns the constant relative path "note/app_lock" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object NoteAppLockPath : () -> String {
    override fun invoke(): String = "note/app_lock"
}
