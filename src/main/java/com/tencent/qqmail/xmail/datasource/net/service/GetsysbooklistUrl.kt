/*
 * Returns appconfig/getsysbooklist, the same path as AppconfigApi.getsysbooklist's @POST
 * annotation.
 */
package com.tencent.qqmail.xmail.datasource.net.service

public object GetsysbooklistUrl : () -> String {
    public override fun invoke(): String {
        return "appconfig/getsysbooklist"
    }
}
