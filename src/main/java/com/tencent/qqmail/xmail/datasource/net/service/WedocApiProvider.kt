package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.WedocService

// Unused provider; invoking it always fails.
internal class WedocApiProvider(service: WedocService) : () -> WedocService.WedocApi {
    override fun invoke(): WedocService.WedocApi = throw NullPointerException()
}
