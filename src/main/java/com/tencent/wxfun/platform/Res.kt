/*
 * Stores style strings by resource id and platform key, seeded with the built-in values under the
 * default key, and resolves ids for the current platform.
 */
package com.tencent.wxfun.platform

import com.tencent.wxfun.platform.data.NativePlatform
import com.tencent.wxfun.platform.resource.InternalValues
import com.tencent.wxfun.platform.utils.Platform

internal object Res {

    private val DEFAULT_PLATFORM: String = mapNativePlatformToConfigKey(NativePlatform.ANDROID)

    private val pools = HashMap<String, String>()
    private val stylesPool = HashMap<Int, MutableMap<String, String>>()

    var platform: String =
        mapNativePlatformToConfigKey(Platform.getPlatform())

    /**
     * Runs after the initializers above it, so stylesPool already exists when register is called.
     */
    init {
        // 加入默认数据
        register(DEFAULT_PLATFORM, InternalValues.data)
    }

    private fun mapNativePlatformToConfigKey(platform: NativePlatform): String {
        return when (platform) {
            NativePlatform.ANDROID -> "default"
            NativePlatform.IOS -> "ios"
            NativePlatform.WINDOWS -> "windows"
            NativePlatform.DARWIN -> "mac"
        }
    }

    /**
     * 获取key对应的style
     */
    operator fun get(resID: Int): String {
        // Falls back from the current platform to the default key, then to "". For example, with
        // platform "ios" and an id known only under "default", the default string comes back.
        val styles = stylesPool[resID] ?: return ""
        return styles[platform] ?: styles[DEFAULT_PLATFORM] ?: ""
    }

    /**
     * 注册特性数据
     */
    fun register(platform: String, values: Map<Int, String>) {
        values.forEach { (k, v) ->
            if (!stylesPool.containsKey(k)) {
                stylesPool[k] = HashMap()
            }
            // Registering the same platform and id again replaces the earlier string.
            stylesPool[k]?.put(platform, v)
        }
    }
}
