/*
 * Maps one map entry to "key=value" for joining into a query string. Only the value is URL-encoded
 * as UTF-8, and the key is written as given.
 */
package com.tencent.qqmail.account

import java.net.URLEncoder

internal object VidCgiManagerMsRefreshAccessCodeOldParamString : Function1<Map.Entry<String, String>, CharSequence> {
    override operator fun invoke(it: Map.Entry<String, String>): CharSequence {
        val encodedValue = URLEncoder.encode(it.value, "UTF-8")
        return "${it.key}=$encodedValue"
    }
}
