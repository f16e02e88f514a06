/*
 * Preset resource values keyed by integer id, filled once when the object is first used.
 */
package com.tencent.wxfun.platform.resource

object InternalValues {
    /***
     * 提供一些SDK内部使用到的预设资源值： resId -> value
     * 以暴露的方式提供一些常量...
     */
    val data: Map<Int, String> = mutableMapOf<Int, String>().apply {
        put(0x10000001, "#000000")
        put(0x10000002, "14sp")
        put(0x10000003, "3")
        put(0x10000004, "4dp")
        put(0x10000005, "4dp")
    }
}
