/*
 * Parses decrypted setting text as a Long, and returns the given default when the text is empty.
 */
package com.tencent.qqmail.datastore

internal class GetLongValueFunction(private val defaultValue: Long): (String) -> Long {
    override fun invoke(value: String): Long {
        return if (value.isNotEmpty()) {
            value.toLong()
        } else {
            defaultValue
        }
    }
}
