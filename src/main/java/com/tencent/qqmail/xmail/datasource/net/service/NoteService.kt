/*
 * Holds a Lazy NoteApi client that createApi builds on the first read of service.value.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.BaseApiConfig
import unnamed.BaseService

class NoteService(
    serviceConfig: BaseApiConfig,
) : BaseService(serviceConfig) {

    @JvmField
    val service = lazy { createApi(NoteApi::class.java) }

    interface NoteApi
}
