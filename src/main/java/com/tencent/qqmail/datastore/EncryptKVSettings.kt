/*
 * Stores typed settings in a Preferences DataStore, with every value kept as one encrypted string
 * under a string key. Each getter starts from getStringValue, which turns an absent key into an
 * empty string and decrypts anything else. Typed getters then parse that text, or return the
 * caller's default when it is empty. Each setter turns its value into text, encrypts it with the
 * same key, writes it through setValueInner, and emits the value it was given once the write
 * completes.
 */
package com.tencent.qqmail.datastore

import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder
import androidx.datastore.rxjava2.RxDataStore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.qqmail.utilities.encryptionalgorithm.Aes
import com.tencent.qqmail.utilities.nativeutil.NativeUtil
import com.tencent.wework.common.utils.WwUtil
import unnamed.Flowable
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.Preferences
import unnamed.Single

/**
 * 以 AES 加密后的字符串存入 Preferences DataStore 的键值设置，
 * accountId 为 0 时使用全局设置文件
 */
internal abstract class EncryptKVSettings(
    private val accountId: Int, name: String
) {

    /**
     * File name example: accountId 0 with name "mail" gives "mail_global_settings", and accountId
     * 5 gives "5_mail_settings". Each instance builds its own DataStore, so two instances with
     * equal accountId and name open the same file.
     */
    val dataStore: RxDataStore<Preferences> =
        if (accountId == 0) RxPreferenceDataStoreBuilder(
            WwUtil.APPLICATION_CONTEXT, "${name}_global_settings"
        ).build() else RxPreferenceDataStoreBuilder(
            WwUtil.APPLICATION_CONTEXT, "${accountId}_${name}_settings"
        ).build()

    fun getStringValue(key: String): Flowable<String> {
        val preferencesKey = stringPreferencesKey(key)
        // data() emits again whenever anything in this file changes, so every subscriber sees a
        // fresh decrypted value after each write.
        return dataStore.data()
            .map { pref -> pref[preferencesKey] ?: "" }
            .map { str ->
                if (str.isEmpty()) str else Aes.decode(str, NativeUtil.getLogFileKey())
            }
    }

    /**
     * The returned Single emits the plaintext argument, not the ciphertext that setValueInner
     * reports as stored.
     */
    fun setStringValueEncode(key: String, value: String): Single<String> = setValueInner(
        stringPreferencesKey(key), Aes.encode(value, NativeUtil.getLogFileKey())
    ).map { value }

    fun getBooleanValue(key: String, defaultValue: Boolean): Flowable<Boolean> = getStringValue(key)
        .map { value ->
            if (value.isEmpty()) {
                defaultValue
            } else {
                // toBoolean gives true only for "true" in any letter case; any other non-empty
                // text reads as false.
                value.toBoolean()
            }
        }

    fun setValue(key: String, value: Boolean): Single<Boolean> = setValueInner(
        stringPreferencesKey(key),
        Aes.encode(value.toString(), NativeUtil.getLogFileKey())
    ).map { value }

    fun getIntValue(key: String, defaultValue: Int): Flowable<Int> = getStringValue(key)
        .map { value ->
            if (value.isEmpty()) {
                defaultValue
            } else {
                // Text that is not an integer throws NumberFormatException, which reaches the
                // subscriber as an error.
                value.toInt()
            }
        }

    /**
     * Goes through setStringValueEncode, so it stores the same encrypted decimal text that
     * getIntValue parses.
     */
    fun setValue(key: String, value: Int): Single<Int> = setStringValueEncode(
        key, value.toString()
    ).map { value }

    fun getLongValue(key: String, defaultValue: Long): Flowable<Long> = getStringValue(key).map(GetLongValueFunction(defaultValue))

    fun setValue(key: String, value: Long): Single<Long> = setStringValueEncode(key, value.toString()).map(SetValueFunction6(value))

    fun getFloatValue(key: String, defaultValue: Float): Flowable<Float> = getStringValue(key).map(GetFloatValueFunction(defaultValue))

    fun setValue(key: String, value: Float): Single<Float> = setStringValueEncode(key, value.toString()).map(SetValueFunction3(value))

    fun getDoubleValue(key: String, defaultValue: Double): Flowable<Double> = getStringValue(key).map(GetDoubleValueFunction(defaultValue))

    fun setValue(key: String, value: Double): Single<Double> = setStringValueEncode(key, value.toString()).map(SetValueFunction4(value))

    /** An object stored as its JSON; defaultValue when unset. */
    fun getValue(key: String, defaultValue: Any, cls: Class<Any>): Flowable<Any> = getStringValue(key).map { GetValueFunction(defaultValue, cls)(it)!! }

    /**
     * The object is stored as Gson JSON and then encrypted; getValue reads it back with a Class.
     */
    fun setValue(key: String, value: Any): Single<Any> = setStringValueEncode(key, gson.toJson(value)).map { SetValueFunction1(value)(it)!! }

    /**
     * Copies the current preferences, sets one key and returns the result as the new data; the
     * Single emits the value now held under that key.
     */
    private fun <T> setValueInner(key: Preferences.Key<T>, value: T): Single<T> {
        return dataStore.updateDataAsync { prefsIn ->
            val preferences = prefsIn.toMutablePreferences()
            preferences[key] = value
            Single.just(preferences)
        }.map { it[key] }
    }

    companion object {
        /**
         * Built on first use and shared by all instances and by GetValueFunction.
         */
        val gson: Gson by lazy { GsonBuilder().create() }
    }

}
