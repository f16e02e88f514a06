/*
 * Reads one named field from an object by reflection, making the field accessible first so private
 * fields can be read too.
 */
package com.tencent.wxfun.parser.expression

object  DataParser {
    @Throws(IllegalAccessException::class)
    fun getFieldValue(target: Any?, fieldName: String): Any? {
        // A null target, an empty name or an unmatched field all yield this empty string, not
        // null.
        var returnValue: Any? = ""
        if (target == null) {
            return returnValue
        }
        if (fieldName.isNotEmpty()) {
            // Only fields declared on the target's own runtime class are searched, so inherited
            // fields are not found.
            val fields = target.javaClass.declaredFields
            for (field in fields){
                if (fieldName == field.name) {
                    field.isAccessible = true
                    returnValue = field.get(target)
                }
            }
        }
        return returnValue
    }
}
