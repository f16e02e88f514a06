/*
 * Holds one process-wide provider. A later registration replaces the earlier one, and reading
 * before any registration throws.
 */
package com.tencent.wxfun.data

object PlatformAbilityHolder {

    private var dataProvider: WxFunDataProvider? = null

    fun registerDataProvider(dataProvider: WxFunDataProvider) {
        PlatformAbilityHolder.dataProvider = dataProvider
    }

    fun currentDataProvider(): WxFunDataProvider {
        return dataProvider ?: throw RuntimeException("dataProvider not registered")
    }

}
