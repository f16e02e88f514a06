/*
 * Returns appconfig/commonconfig, the same path as AppconfigApi.commonconfig's @POST annotation.
 */
package com.tencent.qqmail.xmail.datasource.net.service

public object CommonconfigUrl : () -> String {
    public override fun invoke(): String {
        return "appconfig/commonconfig"
    }
}
