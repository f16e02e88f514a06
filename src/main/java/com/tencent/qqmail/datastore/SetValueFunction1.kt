/*
 * Ignores the written string and returns the object it was built with as the setter's result.
 */
package com.tencent.qqmail.datastore

internal class SetValueFunction1(private val value: Any?):(String) -> Any? {
    override fun invoke(s: String): Any? {
        return value
    }
}
