/*
 * Function object that returns the path "appinfo/get_birthfriend_list" when invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

private object GetBirthfriendListUrl : () -> String {
    override fun invoke(): String {
        return "appinfo/get_birthfriend_list"
    }
}
