/*
 * Parameterless function returning the fixed relative path string setting/app_mod_acct.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object AppModAcctPath : () -> String {
    override fun invoke(): String = "setting/app_mod_acct"
}
