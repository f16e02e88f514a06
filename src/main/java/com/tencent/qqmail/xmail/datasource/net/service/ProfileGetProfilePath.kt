/*
 * Returns the constant relative path "addr/get_profile" each time it is invoked.
 */
package com.tencent.qqmail.xmail.datasource.net.service

internal object ProfileGetProfilePath : () -> String {
    override fun invoke(): String = "addr/get_profile"
}
