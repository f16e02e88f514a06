/*
 * Shared provider, created lazily as a DynamicProvider on first use.
 */
package com.tencent.wxfun.expression.provider

internal val coreProvider: IProvider by lazy { DynamicProvider() }
