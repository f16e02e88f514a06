package com.tencent.qqmail.model.contact

import com.tencent.qqmail.model.qmdomain.MailContact
import java.util.concurrent.ConcurrentHashMap

/**
 * The address book of the mail accounts, by address: syncContact puts the new state of a contact
 * in the place of the old one.
 */
class QMContactManager private constructor() {
    private val contacts = ConcurrentHashMap<String, MailContact>()

    fun syncContact(old: MailContact, updated: MailContact) {
        contacts.remove(old.address)
        contacts[updated.address] = updated
    }

    companion object {
        private val instance = QMContactManager()

        @JvmStatic
        fun sharedInstance(): QMContactManager = instance
    }
}
