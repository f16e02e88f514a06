/*
 * Function object that returns the path "appinfo/update_token" when invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object UpdateTokenUrl : () -> String {
    override fun invoke(): String {
        return "appinfo/update_token"
    }
}
