package com.tencent.qqmail.xmail.datasource.net

import unnamed.n6q

internal class XMailNetDataSourceMobileSync2(
    private val dataSource: XMailNetDataSource
) : (Throwable) -> Unit {
    /**
     * The Throwable is neither inspected nor rethrown; every failure triggers the same call.
     */
    override fun invoke(e: Throwable) {
        n6q.X3(dataSource.account.id)
    }
}
