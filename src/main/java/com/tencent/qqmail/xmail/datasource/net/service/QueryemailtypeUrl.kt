/*
 * Returns appconfig/queryemailtype, the same path as AppconfigApi.queryemailtype's @POST
 * annotation.
 */
package com.tencent.qqmail.xmail.datasource.net.service

public object QueryemailtypeUrl : () -> String {
    public override fun invoke(): String {
        return "appconfig/queryemailtype"
    }
}
