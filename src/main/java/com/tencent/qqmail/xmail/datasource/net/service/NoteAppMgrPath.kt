/*
 * Returns the constant relative path "note/app_mgr" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object NoteAppMgrPath : () -> String {
    override fun invoke(): String = "note/app_mgr"
}
