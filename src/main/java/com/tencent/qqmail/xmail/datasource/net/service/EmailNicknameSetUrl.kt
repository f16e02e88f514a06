/*
 * Function object that returns the path "appinfo/email_nickname_set" when invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object EmailNicknameSetUrl : () -> String {
    override fun invoke(): String {
        return "appinfo/email_nickname_set"
    }
}
