package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.tencent.wework.common.utils.WwUtil
import com.tencent.weworklocal.foundation.model.User
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Opens shared documents of the meeting. */
object WeDocApi {
    @JvmStatic
    fun get() = this

    fun shouldDisplayWeDocInTencent(): Boolean = true

    /** Opens the document's link in the app that handles it. */
    fun openDoc(url: String?, from: Int, activity: Activity) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}

/** Names of saved pictures and the media scan that shows them in the album. */
object FileNames {
    private fun pictures(): File = File(WwUtil.appContext.getExternalFilesDir(null) ?: WwUtil.appContext.filesDir, "Pictures")

    fun generateFileName(ext: String): String =
        File(pictures(), "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(Date()) + "." + ext).absolutePath

    fun generateTempImagePath(): String = File(WwUtil.appContext.cacheDir, "qrcode_${System.nanoTime()}.jpg").absolutePath

    fun notifyMediaScan(path: String, context: Context) = MediaScanner.getInstance().scanFile(path, context)
}

object MediaScanner {
    @JvmStatic
    fun getInstance() = this

    fun scanFile(path: String, context: Context = WwUtil.appContext) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}

/** A message to forward: its text. */
class RichMessage(private val text: String?) {
    fun getText(): String = text ?: ""
}

/**
 * The forward picker of the message module: what it returns and how it is opened. The picker
 * hands back the picked targets in the result intent under EXTRA_TARGETS (type 1 user vids
 * and type 3 conversation ids).
 */
object ForwardHelper {
    const val ACTION_FORWARD = "com.tencent.wework.action.FORWARD"
    const val EXTRA_USERS = "forward_users"
    const val EXTRA_CONVERSATIONS = "forward_conversations"
    const val EXTRA_OP_TYPE = "forward_op_type"

    class SelectResult(private val type: Int, private val itemId: Long) {
        fun getType() = type
        fun getItemId() = itemId
        fun getUser(): User = User.getTemp(itemId)
    }

    @JvmStatic
    fun getInstance() = this

    fun getSelectedResultFromIntent(intent: Intent): List<SelectResult> =
        (intent.getLongArrayExtra(EXTRA_USERS) ?: LongArray(0)).map { SelectResult(1, it) } +
            (intent.getLongArrayExtra(EXTRA_CONVERSATIONS) ?: LongArray(0)).map { SelectResult(3, it) }

    fun getForwardOpTypeFromIntent(intent: Intent): Int = intent.getIntExtra(EXTRA_OP_TYPE, 0)

    fun fillForwardIntent(intent: Intent, key: ClipboardEventManager.ResourceKey): Intent =
        intent.putExtra("message_type", key.mMessageType).putExtra("path", key.mPath)

    fun openSelectForMsgForwardSurpportMulti(activity: Activity, requestCode: Int, type: Int, a: Long, b: Long,
                                             c: String, d: String, e: String, intent: Intent) {
        val open = Intent(intent).setAction(ACTION_FORWARD).setPackage(activity.packageName)
        if (open.resolveActivity(activity.packageManager) != null) activity.startActivityForResult(open, requestCode)
    }
}

/** Marks the links of a text (web addresses) so they can be tapped. */
object HighlightHelper {
    fun processText(text: SpannableStringBuilder, view: TextView?, extra: Any?, callback: (CharSequence?) -> Unit) {
        val linked = SpannableStringBuilder(text)
        callback(if (android.text.util.Linkify.addLinks(linked, android.text.util.Linkify.WEB_URLS)) linked else null)
    }
}
