/*
 * Maps DSL type integers to provider factories; each fetch invokes the factory again, giving a new
 * provider instance. Registering a type that already exists replaces its factory.
 */
package com.tencent.wxfun.provider

import com.tencent.wxfun.provider.template.TemplateFileDSLTreeProvider

object WxFunDSLEngine {

    private val registeredProviders = hashMapOf<Int, () -> DSLTreeProvider?>(
        DSLType.DEFAULT to { DefaultDSLTreeProvider() },
        DSLType.BINARY_TREE to { TemplateFileDSLTreeProvider() },
    )

    fun registerDSLProvider(type: Int, func: () -> DSLTreeProvider?) {
        registeredProviders[type] = func
    }

    fun fetchDSLProvider(dslType: Int): DSLTreeProvider {
        // An unregistered type, or a factory that returns null, throws RuntimeException.
        return registeredProviders[dslType]?.invoke()
            ?: throw RuntimeException("unsupported DSL type")
    }
}
