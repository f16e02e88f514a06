/*
 * Function object that returns the path "appinfo/data_report" when invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object DataReportUrl : () -> String {
    override fun invoke(): String {
        return "appinfo/data_report"
    }
}
