/*
 * Function value returning the same constant path string on every invocation.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal class DocServiceMgrPath : () -> String {
    override fun invoke() = "doc/mgr"
}
