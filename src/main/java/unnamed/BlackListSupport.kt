package unnamed

import com.tencent.wework.contact.api.IContactItem

/** A request of the customer black list: fetch it from the server, or show the cached list. */
class BlackListParam(private val remoteLoad: Boolean) {
    fun needsRemoteLoad(): Boolean = remoteLoad
}

/** The black list: its contacts sorted by name, and their section letters in order. */
class BlackListResult(val contacts: List<IContactItem>, val indexes: Array<String>)
