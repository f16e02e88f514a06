/*
 * Returns the fixed path "addr/get_profile", the same string as GetProfileBySidPath.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object GetProfileWithNoSessionPath : () -> String {
    override fun invoke(): String = "addr/get_profile"
}
