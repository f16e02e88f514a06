/*
 * Function object typed to return TxdocService.TxdocApi, keeping the TxdocService it was built
 * with as owner.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.TxdocService

private class TxdocServiceProvider(private val owner: TxdocService) : () -> TxdocService.TxdocApi {
    override fun invoke(): TxdocService.TxdocApi = throw NullPointerException()
}
