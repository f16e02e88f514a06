/*
 * Describes a resource by type, id string, version and sign string, all with defaults.
 */
package com.tencent.wxfun.data.common

data class ResourceEntry(val type: Int = 0, val resourceId: String = "", val version: Int = 0, val sign: String = "")
