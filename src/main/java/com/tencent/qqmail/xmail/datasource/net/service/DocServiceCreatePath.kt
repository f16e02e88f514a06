/*
 * Function value returning the same constant path string on every invocation.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal class DocServiceCreatePath : () -> String {
    override fun invoke() = "doc/create"
}
