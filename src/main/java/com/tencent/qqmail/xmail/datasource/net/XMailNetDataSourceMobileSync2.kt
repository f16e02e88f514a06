/*
 * For any Throwable, reports a mobile sync error through XMailReport with the account id of the
 * data source it was built with, and drops the throwable.
 */
package com.tencent.qqmail.xmail.datasource.net

import unnamed.XMailReport

internal class XMailNetDataSourceMobileSync2(
    private val dataSource: XMailNetDataSource
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        XMailReport.mobileSyncError(dataSource.account.id)
    }
}
