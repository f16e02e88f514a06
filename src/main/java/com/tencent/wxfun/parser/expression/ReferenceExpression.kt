/*
 * Parses resource references of the form "@type/value" into a type/value pair that can render
 * itself as an R-class path.
 */
package com.tencent.wxfun.parser.expression

import com.tencent.wxfun.parser.data.TypedValueWrap

class ReferenceExpression : BaseSimpleExpression<ReferenceExpression.Reference>() {

    data class Reference(val type: String, val value: String) {
        /**
         * e.g. Reference("drawable", "icon") gives "R.drawable.icon".
         */
        fun convertToResID(): String = "R.$type.$value"

        companion object {
            /**
             * Returned for any input that is not a well-formed reference; both parts are empty.
             */
            val EMPTY = Reference("", "")
        }
    }

    override fun calculate(value: TypedValueWrap): Reference {
        val str = value.resString()
        if (!str.startsWith('@')) {
            return Reference.EMPTY
        }

        var slashIndex: Int
        // No slash, or a slash as the last character, leaves no value part, so "@drawable" and
        // "@drawable/" both give EMPTY; "@/x" still passes, with an empty type.
        if (str.indexOf('/').also { slashIndex = it } < 0 || slashIndex == str.length - 1) {
            return Reference.EMPTY
        }

        /*
            refStr format should be like this: @type/value
         */
        val prefix = str.substring(1, slashIndex)
        // Everything after the first slash is the value, so "@a/b/c" gives type "a" and value
        // "b/c".
        val suffix = str.substring(slashIndex + 1)
        return Reference(prefix, suffix)
    }

    override fun uniqueTag(): ExpressionType = ExpressionType.REFERENCE
}
