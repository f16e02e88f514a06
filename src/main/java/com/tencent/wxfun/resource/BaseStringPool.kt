/*
 * Maps strings to integer resource IDs in both directions. Lookups try the static
 * ResourceStringsDefine tables first and fall back to two runtime maps. initialize seeds the
 * runtime maps with given IDs, and put fills them with new increasing IDs. An unknown key throws
 * inside safe, with 0 or an empty string passed as the fallback.
 */
package com.tencent.wxfun.resource

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.monitor.exception.VIllegalArgumentException
import com.tencent.wxfun.monitor.safe

abstract class BaseStringPool: StringContainer {

    /**
     * Next runtime ID: the first new string put gets 805306368 and the next one gets 805306369.
     */
    private var runtimePoolID = 805306368
    private val resIDToStringRuntimePool = HashMap<Int, String>()
    private val stringToResIDRuntimePool = HashMap<String, Int>()

    override fun initialize(text: String, resID: Int) {
        stringToResIDRuntimePool[text] = resID
        resIDToStringRuntimePool[resID] = text
    }

    override fun put(text: String): Int {
        // Only the runtime map is checked here, and the return inside run exits put directly.
        return stringToResIDRuntimePool[text] ?: run { // 如果缓存中没有，存入该字符串
            val resID = runtimePoolID++ // 运行时id都是递增的，先取当前值再进位
            stringToResIDRuntimePool[text] = resID
            resIDToStringRuntimePool[resID] = text
            return resID // 返回新生成的id
        }
    }

    override fun get(resID: Int): String {
        return string(resID)
    }

    /**
     * 获取对应字符串的ID
     */
    fun resID(string: String) = safe(0) {
        ResourceStringsDefine.STRING_TO_RES_ID[string] ?: stringToResIDRuntimePool[string] ?: throw VIllegalArgumentException(
            "unknown string of $string"
        )
    }

    /**
     * 运行时字符串池的大小
     */
    fun runtimeSize() = resIDToStringRuntimePool.size

    /**
     * 获取对应ID的字符串
     */
    fun string(resID: Int) = safe("") {
        ResourceStringsDefine.RES_ID_TO_STRING[resID] ?: resIDToStringRuntimePool[resID] ?: throw VIllegalArgumentException(
            "unknown resID of $resID"
        )
    }
}
