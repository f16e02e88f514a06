/*
 * Keeps a counter for each account under one lock. An account not yet seen counts as 0, so on
 * first use add returns 1 and minus returns -1.
 */
package com.tencent.qqmail.model.mail.loader

import android.util.ArrayMap

class PreloadMailQueue {

  val map = ArrayMap<Int, Int>()

  @Synchronized
  fun add(accountId: Int): Int {
    val result = getCount(accountId) + 1
    map.put(accountId, result)
    return result
  }

  @Synchronized
  fun minus(accountId: Int): Int {
    val result = getCount(accountId) - 1
    map.put(accountId, result)
    return result
  }

  @Synchronized
  fun getCount(accountId: Int): Int {
    return map[accountId] ?: 0
  }

}
