/*
 * Uses each member's merged username as the A–Z grouping key; a null item throws.
 */
package com.tencent.wework.multitalk.controller.meeting

import com.tencent.wework.common.list.az.AZIndex
import unnamed.MeetingMember

class UsernameIndexKey(size: Int) : AZIndex.KeyProvider<MeetingMember>(size) {
  override fun getKey(
      item: MeetingMember?
  ): String {
    return item!!.mergeinfo.username
  }
}
