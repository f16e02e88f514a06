/*
 * Returns the constant relative path "note/app_list" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object NoteAppListPath : () -> String {
    override fun invoke(): String = "note/app_list"
}
