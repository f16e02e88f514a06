/*
 * Callbacks that report the byte progress, the success, or the failure with a code and message of
 * installing a named language.
 */
package com.tencent.wecomponent.module

interface AabLanguageInstallListener {
    fun onLanguageInstalling(languageName: String, bytes: Long, totalBytes: Long)
    fun onLanguageInstalled(languageName: String)
    fun onLanguageInstallFailed(languageName: String, errCode: Int, errMsg: String)
}
