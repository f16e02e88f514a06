package unnamed

import com.tencent.wework.common.utils.WwUtil

/**
 * Tells the Wedrive module about the mail web pages of a Wedrive account (posted on TOPIC).
 */
object WedriveNotifier {
    const val TOPIC = "topic_wedrive"
    const val MSG_WEBVIEW_CLOSED = 1

    @JvmStatic
    fun onWebviewClosed() {
        WwUtil.dispatchEvent(MeetingEvent(TOPIC, MSG_WEBVIEW_CLOSED, 0, 0, null))
    }
}
