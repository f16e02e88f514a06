package com.tencent.wxfun.resource

/**
 * 默认字符串池
 */
object StringPool: BaseStringPool()
