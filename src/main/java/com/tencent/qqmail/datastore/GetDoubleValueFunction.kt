/*
 * Parses decrypted setting text as a Double, and returns the given default when the text is empty.
 */
package com.tencent.qqmail.datastore

internal class GetDoubleValueFunction(private val defaultValue: Double): (String) -> Double {
    override fun invoke(value: String): Double {
        return if (value.isNotEmpty()) {
            value.toDouble()
        } else {
            defaultValue
        }
    }
}
