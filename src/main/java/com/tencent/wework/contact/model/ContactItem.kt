package com.tencent.wework.contact.model

import com.tencent.wework.contact.api.IContactItem
import com.tencent.weworklocal.foundation.model.User

/** A search result as the search shows it: a user (type 1) or a department (type 2). */
class ContactItem private constructor(val type: Int, val source: IContactItem) {

    /** The user's job or corp name that holds the search key, "" when neither does. */
    fun getSearchResultDetail(searchKey: String, user: User): CharSequence =
        listOf(user.job, user.corpName).firstOrNull { !it.isNullOrEmpty() && it.contains(searchKey, true) } ?: ""

    companion object {
        fun fromSource(source: IContactItem?): ContactItem? = when {
            source?.user != null -> ContactItem(1, source)
            source?.department != null -> ContactItem(2, source)
            else -> null
        }
    }
}
