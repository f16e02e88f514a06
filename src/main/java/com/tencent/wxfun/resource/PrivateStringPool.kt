package com.tencent.wxfun.resource

/**
 * A string pool of one template with its own strings, apart from the shared [StringPool].
 */
class PrivateStringPool : BaseStringPool()
