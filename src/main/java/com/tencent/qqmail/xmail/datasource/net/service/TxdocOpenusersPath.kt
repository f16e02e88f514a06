/*
 * Parameterless function returning the fixed relative path string txdoc/get_openusers.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object TxdocOpenusersPath : () -> String {
    override fun invoke(): String = "txdoc/get_openusers"
}
