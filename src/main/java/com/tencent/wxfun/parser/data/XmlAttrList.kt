/*
 * Wraps a node's attributes with lookups by attribute name id and sorts raw-string values into
 * binding flags. getFlag ORs together the result of attributionFlags for each attribute.
 * attributionFlags calls matchFlags once per flag. matchFlags tests either the name id or the
 * value against the ${...} and @{...} patterns, and splitExpression pulls out the inner text of
 * the first such pattern.
 */
package com.tencent.wxfun.parser.data

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.common.Typedef

/**
 * Util class for searching attributes by name
 */
data class XmlAttrList(private val raw: List<XmlAttr>) {

    companion object {
        const val FLAG_EXPRESSION = 1   // 表达式绑定
        const val FLAG_REFERENCE  = 2   // 行为绑定
        const val FLAG_FOREACH    = 4   // 遍历生成
        const val FLAG_ONCLICK    = 8   // 点击触发

        // 正则表达式表达式
        private val REGEX_EXPRESSION by lazy { Regex("\\\$\\{(.*?)\\}")}

        // 正则表达式行为
        private val REGEX_ACTION by lazy { Regex("@\\{(.*?)\\}")}

        /**
         * Resolves the value through the string pool before delegating, so each call does a pool
         * lookup even for flags that only compare the name id.
         */
        fun matchFlags (attr: XmlAttr, flags: Int, stringPool: StringContainer): Boolean{
            return matchFlags(attr.name, attr.typedValue.resString(stringPool), flags)
        }

        fun splitExpression(text: String, flags: Int):String{
            if ((flags and FLAG_EXPRESSION) != 0){
                // find takes the first non-greedy match, so "${a}${b}" yields "a". When nothing
                // matches, the result is an empty string.
                return REGEX_EXPRESSION.find(text)?.groupValues?.get(1) ?: ""
            }
            if ((flags and FLAG_REFERENCE) != 0){
                return REGEX_ACTION.find(text)?.groupValues?.get(1) ?: ""
            }
            return ""
        }

        /**
         * Checks one flag at a time in a fixed order. FOREACH and ONCLICK compare only the name id
         * and return at once, so combined flags never reach the text checks. A value not starting
         * with '$' falls through to the '@' check. matches needs the whole text to fit, so "${a}
         * x" fails.
         */
        fun matchFlags(property: Int, text: String, flags: Int): Boolean{
            if ((flags and FLAG_FOREACH) != 0){
                return property == 566
            }
            if ((flags and FLAG_ONCLICK) != 0){
                return property == 553
            }
            if ((flags and FLAG_EXPRESSION) != 0){
                if (text.startsWith('$')) return REGEX_EXPRESSION.matches(text)
            }
            if ((flags and FLAG_REFERENCE) != 0){
                if (text.startsWith('@')) return REGEX_ACTION.matches(text)
            }
            return false
        }
    }

    val plain: List<XmlAttr> = raw
    /**
     * When name ids repeat, the later attribute wins in both maps.
     */
    val vector: Map<Int, XmlAttr> = raw.associateBy { attr -> attr.name }
    val map: Map<Int, TypedValue> = raw.associate { attr -> attr.name to attr.typedValue }

    fun getFlag(stringPool: StringContainer): Int{
        var flags = 0
        this.raw.forEach {
            attr -> flags = flags or attributionFlags(attr, stringPool)
        }
        return flags
    }

    private fun attributionFlags(attr: XmlAttr, stringPool: StringContainer): Int{
        var flag = 0
        // Only raw-string values can carry flags, and any other type yields 0.
        if (attr.typedValue.type != Typedef.RAW_STRING.typeID){
            return flag
        }
        if (matchFlags(attr, FLAG_EXPRESSION, stringPool)){
            flag = flag or FLAG_EXPRESSION
        }
        if (matchFlags(attr, FLAG_REFERENCE, stringPool)){
            flag = flag or FLAG_REFERENCE
        }
        if (matchFlags(attr, FLAG_FOREACH, stringPool)){
            flag = flag or FLAG_FOREACH
        }
        return flag
    }
}
