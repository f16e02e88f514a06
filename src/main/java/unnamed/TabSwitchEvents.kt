package unnamed

import com.tencent.wework.common.utils.WwUtil

/**
 * Requests to switch the main screen's tab: posted on TOPIC with the tab index as message code.
 */
object TabSwitchEvents {
    const val TOPIC = "topic_main_tab_switch"

    @JvmStatic
    fun create(smooth: Boolean, refresh: Boolean, tab: Int): MeetingEvent =
        MeetingEvent(TOPIC, tab, if (smooth) 1 else 0, if (refresh) 1 else 0, null)
}

/**
 * The main screen's current tab, as the tab switch events leave it; tab 6 is the mail plugin.
 */
class MainTabProvider private constructor() : TpfEventListener {
    @Volatile
    var currentTab: Int = 0
        private set

    override fun onTPFEvent(topic: String, msgCode: Int, arg1: Int, arg2: Int, obj: Any?) {
        if (topic == TabSwitchEvents.TOPIC) currentTab = msgCode
    }

    fun isMailPluginTab(): Boolean = currentTab == MAIL_PLUGIN_TAB

    companion object {
        const val MAIL_PLUGIN_TAB = 6
        private val instance = MainTabProvider().also {
            WwUtil.getEventBus().register(it, arrayOf(TabSwitchEvents.TOPIC))
        }

        @JvmStatic
        fun get(): MainTabProvider = instance
    }
}
