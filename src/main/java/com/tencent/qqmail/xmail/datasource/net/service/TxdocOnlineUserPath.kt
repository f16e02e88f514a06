/*
 * Parameterless function returning the fixed relative path string txdoc/getonlineuser.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object TxdocOnlineUserPath : () -> String {
    override fun invoke(): String = "txdoc/getonlineuser"
}
