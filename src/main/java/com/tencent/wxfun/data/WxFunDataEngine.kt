/*
 * init stores the provider in PlatformAbilityHolder. Each call to run creates a new core over
 * ResourcesPool and StringPool.
 */
package com.tencent.wxfun.data

import com.tencent.wxfun.data.impl.ResourcesPool
import com.tencent.wxfun.resource.StringPool

object WxFunDataEngine {

    fun init(provider: WxFunDataProvider) {
        PlatformAbilityHolder.registerDataProvider(provider)
    }

    fun run() {
        WxFunDataEngineCore(ResourcesPool, StringPool).run()
    }

}
