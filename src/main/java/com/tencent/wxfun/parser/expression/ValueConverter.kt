/*
 * Replaces a "${a.b}" placeholder with the value found by walking that dotted path through a data
 * object by reflection. Any string that is not a placeholder is returned unchanged.
 */
package com.tencent.wxfun.parser.expression

object ValueConverter {
    private const val DEFAULT_VALUE = ""

    /**
     * The whole string must be one placeholder that starts with "${" and ends in "}" or "$";
     * whitespace just inside the braces is allowed.
     */
    private val VALUE_EXPRESSION_REGEX = Regex("^\\\$\\{[\\s]*([a-zA-Z][0-9a-zA-Z_-]*.)+[0-9a-zA-Z]+[\\s]*[$}]")

    @Throws(IllegalAccessException::class)
    fun convertValue(value: String, data: Any): String {
        return if (isValueExpression(value)) {
            getValueFromExpression(value, data)
        } else {
            value
        }
    }

    private fun getValueFromExpression(value: String, data: Any): String {
        // Drops the leading "${" and the single closing character, e.g. "${ user.age }" becomes "
        // user.age " before it is trimmed and split on dots.
        val realValue = value.substring(2,value.length - 1)
        val fields = realValue.trim().split(".")
        if (fields.isNullOrEmpty()) {
            return DEFAULT_VALUE
        }

        var fieldValue: Any? = data
        // Each segment is read from the previous result, so "user.age" reads data.user and then
        // its age field.
        fields.forEach {
            fieldValue = DataParser.getFieldValue(fieldValue, it)
        }

        // Only strings and the listed number types are rendered; a Double, a Boolean, null or a
        // nested object gives the empty string.
        return if (fieldValue is String || fieldValue is Int || fieldValue is Float || fieldValue is Long) {
            fieldValue.toString()
        } else {
            DEFAULT_VALUE
        }
    }

    private fun isValueExpression(value: String): Boolean = VALUE_EXPRESSION_REGEX.matches(value)

}
