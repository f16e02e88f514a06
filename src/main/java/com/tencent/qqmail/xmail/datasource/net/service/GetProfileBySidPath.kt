/*
 * Returns the fixed path "addr/get_profile", the same string as GetProfileWithNoSessionPath.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object GetProfileBySidPath : () -> String {
    override fun invoke(): String = "addr/get_profile"
}
