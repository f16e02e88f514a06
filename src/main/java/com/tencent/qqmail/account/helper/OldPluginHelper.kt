package com.tencent.qqmail.account.helper

import com.tencent.qqmail.account.VidCgiManager

/** What the mail plug-in of older versions still decides. */
object OldPluginHelper {
    /** Whether the agent configuration shows the plug-in's cover page (the guide is not opened then). */
    @JvmStatic
    fun isCoverPage(accountId: Int): Boolean = VidCgiManager.agentConfig?.cover_page == 1
}
