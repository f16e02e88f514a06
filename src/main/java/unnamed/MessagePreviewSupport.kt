package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Null texts as empty ones. */
object NullSafe {
    @JvmStatic
    fun orEmpty(text: String?): String = text ?: ""
}

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}

/** What a viewer screen hands back: the items left after the user deleted some (extra "payload"). */
object IntentHelper {
    const val EXTRA_PAYLOAD = "payload"

    fun getPayload(intent: Intent?): Array<String>? = intent?.getStringArrayExtra(EXTRA_PAYLOAD)
}

/** Opens a document by its link. */
object DocumentOpener {
    @JvmStatic
    fun getInstance() = this

    fun openDoc(docId: String?, from: Long, activity: Activity) = WeDocApi.openDoc(docId, from.toInt(), activity)
}
