/*
 * Callbacks that report the byte progress, the success, or the failure with a code and message of
 * installing a named module.
 */
package com.tencent.wecomponent.module

interface AabInstallListener {
    fun onModuleInstalling(moduleName: String, bytes: Long, totalBytes: Long)
    fun onModuleInstalled(moduleName: String)
    fun onModuleInstallFailed(moduleName: String, errCode: Int, errMsg: String)
}
