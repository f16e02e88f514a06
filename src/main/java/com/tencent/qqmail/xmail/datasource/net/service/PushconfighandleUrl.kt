/*
 * Returns appconfig/pushconfighandle, the same path as AppconfigApi.pushconfighandle's @POST
 * annotation.
 */
package com.tencent.qqmail.xmail.datasource.net.service

public object PushconfighandleUrl : () -> String {
    public override fun invoke(): String {
        return "appconfig/pushconfighandle"
    }
}
