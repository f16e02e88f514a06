package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.DocService

/**
 * Typed as () -> DocService.DocApi so it fits wherever a no-argument factory is expected.
 */
internal class DocServiceServiceProvider(private val service: DocService) : () -> DocService.DocApi {
    override fun invoke(): DocService.DocApi {
        throw NullPointerException()
    }
}
