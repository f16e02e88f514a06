/*
 * Returns the constant relative path "note/app_seqcheck" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object NoteAppSeqcheckPath : () -> String {
    override fun invoke(): String = "note/app_seqcheck"
}
