/*
 * Returns the constant relative path "note/app_search" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object NoteAppSearchPath : () -> String {
    override fun invoke(): String = "note/app_search"
}
