/*
 * Ignores the written string and returns the Double it was built with.
 */
package com.tencent.qqmail.datastore

internal class SetValueFunction4(private val value: Double):(String) -> Double {
    override fun invoke(s: String): Double {
        return value
    }
}
