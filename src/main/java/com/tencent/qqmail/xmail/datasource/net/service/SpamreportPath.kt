/*
 * Returns the path used as the @POST value of WebmgrApi.postSpamReport.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object SpamreportPath : () -> String {
    override fun invoke(): String = "mgr/spamreport"
}
