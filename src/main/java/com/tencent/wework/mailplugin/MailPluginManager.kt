package com.tencent.wework.mailplugin

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's side of the mail plug-in: the state of the fake mails that the plug-in shows as
 * invitations (true while one is still to be shown).
 */
object MailPluginManager {
    private val fakeMailStates = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun updateFakeMailState(state: Boolean, fakeMailId: String) {
        fakeMailStates[fakeMailId] = state
    }

    @JvmStatic
    fun getFakeMailState(fakeMailId: String): Boolean = fakeMailStates[fakeMailId] ?: true
}
