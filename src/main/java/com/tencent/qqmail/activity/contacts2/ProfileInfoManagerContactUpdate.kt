/*
 * Maps a fetched profile onto a cloned contact: the profile's data is written into the clone,
 * which is then synced against the original and returned.
 */
package com.tencent.qqmail.activity.contacts2

import com.tencent.qqmail.activity.contacts2.model.ProfileInfo
import com.tencent.qqmail.model.contact.QMContactManager
import com.tencent.qqmail.model.qmdomain.MailContact

import unnamed.ProfileInfoHelper

private class ProfileInfoManagerContactUpdate(private val contact: MailContact) :
    (ProfileInfo) -> MailContact {

    override fun invoke(it: ProfileInfo): MailContact {
        return (contact.clone()).apply {
            ProfileInfoHelper.updateContact(it, this)
            // The original and the updated clone are both handed to the contact manager.
            QMContactManager.sharedInstance().syncContact(contact, this)
        }
    }

}
