/*
 * Function value returning the same constant path string on every invocation.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal class DocServiceGetDocInfoPath : () -> String {
    override fun invoke() = "doc/get_doc_info"
}
