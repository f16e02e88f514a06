package com.tencent.wxfun.resource

import java.lang.reflect.Modifier

/**
 * The static string table: each attribute value of [ResourceValuesDefine] paired with the id that
 * [ResourceValuesDefineV2] gives the same group and name.
 */
object ResourceStringsDefine {
    val STRING_TO_RES_ID: Map<String, Int>
    val RES_ID_TO_STRING: Map<Int, String>

    init {
        val idGroups = ResourceValuesDefineV2::class.java.declaredClasses.associateBy { it.simpleName }
        val table = HashMap<String, Int>()
        for (group in ResourceValuesDefine::class.java.declaredClasses) {
            val idGroup = idGroups[group.simpleName] ?: continue
            for (field in group.declaredFields) {
                if (!Modifier.isStatic(field.modifiers) || field.type != String::class.java) continue
                val id = idGroup.declaredFields.find { it.name == field.name } ?: continue
                table[field.get(null) as String] = id.getInt(null)
            }
        }
        STRING_TO_RES_ID = table
        RES_ID_TO_STRING = table.entries.associate { it.value to it.key }
    }
}
