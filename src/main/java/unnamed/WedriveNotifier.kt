package unnamed

import com.tencent.wework.common.utils.WwUtil

/**
 * Tells the cloud-drive module about the mail web pages of a cloud-drive account (posted on TOPIC).
 */
object WedriveNotifier {
    const val TOPIC = "topic_wedrive"
    const val MSG_WEBVIEW_CLOSED = 1

    @JvmStatic
    fun onWebviewClosed() {
        WwUtil.dispatchEvent(MeetingEvent(TOPIC, MSG_WEBVIEW_CLOSED, 0, 0, null))
    }
}
