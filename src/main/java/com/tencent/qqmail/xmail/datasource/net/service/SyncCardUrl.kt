/*
 * Function object that returns the path "appinfo/sync_card" when invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object SyncCardUrl : () -> String {
    override fun invoke(): String {
        return "appinfo/sync_card"
    }
}
