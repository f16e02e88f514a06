package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.tencent.wework.foundation.model.pb.WwMessage
import com.tencent.wework.foundation.model.pb.WwRichmessage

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

/** Opens the file of a file message in the app that shows its kind of file, for a result. */
object DownloadHeaderProvider {
    @JvmStatic
    fun getInstance() = this

    fun startActivityForResult_FileDownloadPreviewActivity(activity: Activity, requestCode: Int, scene: Int, msgItem: Any?,
                                                           enableForward: Boolean, collectedByMe: Boolean, editable: Boolean,
                                                           fileId: String, vid: Long) {
        val message = msgItem as? WwMessage.Message ?: return
        if (message.contentType != 20 || message.content == null) return
        val file = com.google.protobuf.nano.MessageNano.mergeFrom(WwRichmessage.FileMessage(), message.content)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(file.fileId)).putExtra("file_name", file.fileName)
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivityForResult(intent, requestCode)
    }
}
