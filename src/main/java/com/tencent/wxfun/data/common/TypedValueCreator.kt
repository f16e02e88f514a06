/*
 * Turns an attribute value string into a type tag plus an integer, choosing the path by attribute
 * name ID. IDs with a registered handler are converted directly, and here the only handler is
 * gravity parsing. Any other value is looked up in the resource string table. If it is not found
 * there, it is put in the supplied string pool, and the pool index becomes the value.
 */
package com.tencent.wxfun.data.common

import androidx.annotation.VisibleForTesting
import com.tencent.wxfun.resource.ResourceStringsDefine

/**
 * 处理属性名所处的回调函数
 */
private typealias NameHandler = (String) -> Pair<Typedef,Int>

/**
 * 各属性值的转换器, 按属性名称把属性值转换为带类型的值
 */
object TypedValueCreator {

    private val handlers: MutableMap<Int,NameHandler> = HashMap()

    init {
        handlers[132] = { Typedef.GRAVITY to generateViewGravity(it)}
        handlers[136] = { Typedef.GRAVITY to generateViewGravity(it)}
        handlers[601] = { Typedef.GRAVITY to generateViewGravity(it)}
    }

    @VisibleForTesting
    internal fun generateViewGravity(@StringTypedef value: String): Int {
        var result = 0
        // Splitting on '|' and ORing means "top|left" gives 48 or 3 = 51. A repeated token changes
        // nothing, and an unknown token adds 0.
        val set = value.split("|").toHashSet()
        for (gravity in set) {
            val v = convertGravity(gravity)
            result = result or v
        }
        return result
    }

    /**
     * 对属性值转换为entity
     */
    fun make(@AttrName name: Int, @StringTypedef value: String, stringPool: StringContainer): Pair<Typedef,Int> {
        return make(name, value, stringPool, null)
    }

    /**
     * 对属性值转换为entity
     */
    fun make(@AttrName name: Int, @StringTypedef value: String, stringPool: StringContainer, increaseSet: HashSet<String>?): Pair<Typedef,Int> {
        val handler = handlers[name]
        if (handler != null) {
            return handler(value)
        }

        val stringArgRef  = ResourceStringsDefine.STRING_TO_RES_ID[value]
        return if(stringArgRef != null) {
            Typedef.DEF_ID to stringArgRef
        }else{
            // Only strings that fall through to the pool are recorded in increaseSet, and only
            // when a set is given.
            increaseSet?.add(value)
            Typedef.RAW_STRING to stringPool.put(value)
        }
    }

    private fun convertGravity(@StringTypedef gravity:String) :Int {
        return when(gravity) {
            "top" -> 48
            "left" -> 3
            "right" -> 5
            "center" -> 17
            "bottom" -> 80
            "center_horizontal" -> 1
            "center_vertical" -> 16
            "start" -> 8388611
            "end" -> 8388613
            else -> 0
        }
    }
}
