/*
 * Declares the contract of an SDK wrapper covering setup and teardown, callback and listener
 * registration, log queries and configuration. Results of initialization and log queries come back
 * through callback parameters.
 */
package unnamed

import android.os.Bundle

import com.tencent.wemeet.tmsdk.data.InitParams
import com.tencent.wemeet.tmsdk.data.NotificationConfig

interface TmsSdkService {
    fun initialize(param: InitParams, callback: InitCallback)
    fun shutdown()
    fun registerCallback(callback: SdkCallback)
    fun registerListener(callback: SdkEventListener)
    fun setProxy(proxy: String)
    fun crashTest()
    fun crashTestNative()
    fun queryLogs(startTime: Long, endTime: Long, callback: LogQueryCallback)
    fun getBundleInfo(): Bundle?
    fun showLogs()
    fun startService()
    fun isDebugMode(): Boolean
    fun isInitialized(): Boolean
    fun setNotificationConfig(config: NotificationConfig)
    fun updateSdkToken(token: String): Int
    fun dispatchScheme(action: String, params: Bundle)
}
