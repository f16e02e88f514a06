/*
 * Collects StyleableBinding entries for later processing. create() returns an implementation
 * backed by a mutable list, so bindings stay in registration order and duplicates are kept.
 */
package com.tencent.wemeet.sdk.uikit.util

interface StyleableBindingContext {
    val styleableBindings: List<StyleableBinding>
    fun registerStyleableBinding(binding: StyleableBinding)

    companion object {
        fun create() = object : StyleableBindingContext {
            override val styleableBindings = mutableListOf<StyleableBinding>()

            override fun registerStyleableBinding(binding: StyleableBinding) {
                styleableBindings.add(binding)
            }
        }
    }
}
