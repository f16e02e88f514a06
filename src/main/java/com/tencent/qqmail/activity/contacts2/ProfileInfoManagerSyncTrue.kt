/*
 * A list predicate that accepts every profile list, including an empty one.
 */
package com.tencent.qqmail.activity.contacts2

import com.tencent.qqmail.activity.contacts2.model.ProfileInfo

private object ProfileInfoManagerSyncTrue : (List<ProfileInfo>) -> Boolean {
    override fun invoke(it: List<ProfileInfo>) = true
}
