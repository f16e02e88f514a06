/*
 * Holds three ID strings and two version ints, all defaulting to empty or 0.
 */
package com.tencent.wxfun.data

data class DataRequestParams(
    val userID: String = "",
    val corpID: String = "",
    val deviceID: String = "",
    val appVersion: Int = 0,
    val uiFrameworkVersion: Int = 0
)
