/*
 * Ignores the written string and returns the Long it was built with.
 */
package com.tencent.qqmail.datastore

internal class SetValueFunction6(private val value: Long):(String) -> Long {
    override fun invoke(s: String): Long {
        return value
    }
}
