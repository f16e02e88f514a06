/*
 * Returns appconfig/setsysbookstatus, the same path as AppconfigApi.setsysbookstatus's @POST
 * annotation.
 */
package com.tencent.qqmail.xmail.datasource.net.service

public object SetsysbookstatusUrl : () -> String {
    public override fun invoke(): String {
        return "appconfig/setsysbookstatus"
    }
}
