/*
 * Returns the constant relative path "note/app_catalog" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object NoteAppCatalogPath : () -> String {
    override fun invoke(): String = "note/app_catalog"
}
