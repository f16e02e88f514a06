/*
 * Holds two XWeb core status values in one process-wide instance. Each value is written and read
 * through plain setters and getters, and stays null until it is set.
 */
package unnamed

import com.tencent.wework.launch.api.WebViewCoreStatus

/** The XWeb core's start-up and update state; null while there is none to tell. */
class WebViewCoreManager private constructor() {
    /**
     * Volatile, so a status set on one thread is seen by readers on other threads.
     */
    @Volatile
    private var xwebStatus: WebViewCoreStatus? = null

    @Volatile
    private var xwebUpdateStatus: WebViewCoreStatus? = null

    fun getXWebStatus(): WebViewCoreStatus? = xwebStatus

    fun setXWebStatus(status: WebViewCoreStatus?) {
        xwebStatus = status
    }

    fun getXWebUpdateStatus(): WebViewCoreStatus? = xwebUpdateStatus

    fun setXWebUpdateStatus(status: WebViewCoreStatus?) {
        xwebUpdateStatus = status
    }

    companion object {
        private val instance = WebViewCoreManager()

        @JvmStatic
        fun getInstance(): WebViewCoreManager = instance
    }
}
