/*
 * Holds an app code, app name, uin and a data payload, which has no default.
 */
package com.tencent.qqmail.model.qmdomain

import androidx.annotation.Keep

@Keep
data class QMUserData (var appcode :Int = 0,
                       var appname: String? = "",
                       var data: Data?,
                       val uin: String? = "")
