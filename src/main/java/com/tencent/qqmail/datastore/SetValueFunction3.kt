/*
 * Ignores the written string and returns the Float it was built with.
 */
package com.tencent.qqmail.datastore

internal class SetValueFunction3(private val value: Float):(String) -> Float {
    override fun invoke(s: String): Float {
        return value
    }
}
