/*
 * Parses decrypted setting text as a Float, and returns the given default when the text is empty.
 */
package com.tencent.qqmail.datastore

internal class GetFloatValueFunction(private val defaultValue: Float): (String) -> Float {
    override fun invoke(value: String): Float {
        return if (value.isNotEmpty()) {
            value.toFloat()
        } else {
            defaultValue
        }
    }
}
