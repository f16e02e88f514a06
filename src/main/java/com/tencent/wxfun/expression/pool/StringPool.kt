/*
 * Interns strings as ids counting up from 1, keeping maps in both directions so each distinct
 * string has exactly one id.
 */
package com.tencent.wxfun.expression.pool

/**
 * 字符串池
 */
class StringPool {
    private var index = 0
    private val stringToIndex = HashMap<String, Int>()
    private val indexToString = HashMap<Int, String>()

    /**
     * 记录一个字符串
     * 若与已知字符串重复，则返回已知的 id
     */
    fun put(str: String): Int {
        if (stringToIndex.containsKey(str)) {
            return stringToIndex[str] ?: -1
        }
        stringToIndex[str] = ++index
        indexToString[index] = str
        return index
    }

    /**
     * 通过 id 获取一个已知的字符串
     */
    fun at(index: Int): String {
        // An id that was never issued gives back an empty string rather than failing.
        return indexToString[index] ?: ""
    }

}
