package unnamed

import android.app.Activity
import com.tencent.wework.foundation.api.callback.ICommonStringCallback
import java.lang.ref.WeakReference

/**
 * Hands the result of a mail protocol login back to the module that asked for it: the login page
 * binds itself here, and the asker leaves its result callback and a listener.
 */
class ProtocolLoginBridge private constructor() {
    private var activity: WeakReference<Activity>? = null
    private var listener: Any? = null
    private var resultCallback: ICommonStringCallback? = null

    fun bindActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun getBoundActivity(): Activity? = activity?.get()

    fun setListener(listener: Any?) {
        this.listener = listener
    }

    fun getResultCallback(): ICommonStringCallback? = resultCallback

    fun setResultCallback(callback: ICommonStringCallback?) {
        resultCallback = callback
    }

    companion object {
        private val instance = ProtocolLoginBridge()

        @JvmStatic
        fun getInstance(): ProtocolLoginBridge = instance
    }
}
