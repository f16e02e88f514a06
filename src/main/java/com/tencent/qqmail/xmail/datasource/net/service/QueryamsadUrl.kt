/*
 * Function object that returns the fixed path appconfig/queryamsad on every call.
 */
package com.tencent.qqmail.xmail.datasource.net.service

public object QueryamsadUrl : () -> String {
    public override fun invoke(): String {
        return "appconfig/queryamsad"
    }
}
