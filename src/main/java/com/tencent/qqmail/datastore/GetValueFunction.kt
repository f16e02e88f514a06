/*
 * Rebuilds an instance of cls from stored JSON with the shared Gson, and returns defaultValue when
 * the text is empty.
 */
package com.tencent.qqmail.datastore

internal class GetValueFunction(private val defaultValue: Any?, private val cls: Class<Any>): (String) -> Any? {
    override fun invoke(value: String): Any? {
        return if (value.isNotEmpty()) {
            EncryptKVSettings.gson.fromJson(value, cls)
        } else {
            defaultValue
        }
    }
}
