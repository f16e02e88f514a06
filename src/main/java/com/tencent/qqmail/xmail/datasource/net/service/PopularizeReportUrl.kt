/*
 * Function object that returns the path "appinfo/popularize_report" when invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object PopularizeReportUrl : () -> String {
    override fun invoke(): String {
        return "appinfo/popularize_report"
    }
}
