/*
 * Maps id names to integers from a counter starting at 10000. Each new name gets the next value,
 * and a repeated name gets the same value again.
 */
package com.tencent.wxfun.platform.layout

object IDGenerator {
    const val INVALID_ID_VALUE = -1
    private var maxId = 10000
    private val generatedIdMap = linkedMapOf<String, Int>()
    fun generateId(idName: String): Int {
        if (idName.isEmpty()) {
            throw IllegalStateException("id string should not be null or empty")
        }
        return generatedIdMap[idName] ?: let {
            val id = maxId
            maxId++
            generatedIdMap[idName] = id
            id
        }
    }

    fun getIdValueByName(idName:String):Int{
        if (idName.isEmpty()) {
            throw IllegalStateException("id string should not be null or empty")
        }
        return generatedIdMap[idName] ?: INVALID_ID_VALUE
    }

    /**
     * Scans every entry linearly; an id with no recorded name gives null.
     */
    fun getNameById(id: Int) = generatedIdMap.entries.firstOrNull { it.value == id }?.key

    /**
     * Shares the counter with generateId but records no name, so getNameById returns null for
     * these ids.
     */
    fun getUniqueId(): Int {
        return maxId++
    }
}
