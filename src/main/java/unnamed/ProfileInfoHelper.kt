package unnamed

import com.tencent.qqmail.activity.contacts2.model.ProfileInfo
import com.tencent.qqmail.model.qmdomain.MailContact

/** The profile of an account as its own data says (its address and the names taken from it). */
object ProfileInfoHelper {
    /** The local part of the account's address. */
    @JvmStatic
    fun getUsername(account: MailAccount): String = account.email.substringBefore('@')

    /** What others see as the sender's name: the user name until the account sets another. */
    @JvmStatic
    fun getNickname(account: MailAccount): String = getUsername(account)

    @JvmStatic
    fun getDefaultProfileInfo(account: MailAccount): ProfileInfo =
        ProfileInfo(accountId = account.id, email = account.email, username = getUsername(account), nickname = getNickname(account))

    /** Gives the contact the profile's names. */
    @JvmStatic
    fun updateContact(profileInfo: ProfileInfo, contact: MailContact) {
        profileInfo.nickname?.let { contact.nick = it }
        profileInfo.username?.let { contact.name = it }
    }
}
