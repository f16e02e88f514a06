/*
 * Returns appconfig/blackwhitelist, the same path as AppconfigApi.blackwhitelist's @POST
 * annotation.
 */
package com.tencent.qqmail.xmail.datasource.net.service

public object BlackwhitelistUrl : () -> String {
    public override fun invoke(): String {
        return "appconfig/blackwhitelist"
    }
}
