/*
 * Singleton exposing initDataProvider, whose body contains no statements.
 */
package com.tencent.wxfun.data.cnative

object WxFunDataEngineNative {

    fun initDataProvider() {
    }
}
