/*
 * Returns the constant relative path "note/app_edit" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object NoteAppEditPath : () -> String {
    override fun invoke(): String = "note/app_edit"
}
