package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.w96

/**
 * Typed as () -> w96.a so it fits wherever a no-argument factory is expected.
 */
internal class DocServiceServiceProvider(private val service: w96) : () -> w96.a {
    override fun invoke(): w96.a {
        throw NullPointerException()
    }
}
