// Stand-in for the meeting SDK's bridge to this app, which the build cannot have: it keeps the
// user list and the report records handed to it.
package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.sdk.appcommon.Variant

object WeworkSdk {
    data class Record(val id: Int, val item: String, val value: Long, val strId: String)

    var meetingUserList: Variant.Map? = null
        private set
    val records = mutableListOf<Record>()

    fun onMeetingUserListChange(userList: Variant.Map) {
        meetingUserList = userList
    }

    fun addCommonRecordById(id: Int, item: String, value: Long, strId: String) {
        records.add(Record(id, item, value, strId))
    }
}
