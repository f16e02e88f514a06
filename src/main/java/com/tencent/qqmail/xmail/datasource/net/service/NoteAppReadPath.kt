/*
 * Returns the constant relative path "note/app_read" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object NoteAppReadPath : () -> String {
    override fun invoke(): String = "note/app_read"
}
