/*
 * Maps each key to an ArrayList of values that keeps insertion order and duplicates, while mSize
 * counts all values across every list. Each mutating method adjusts mSize together with the lists,
 * so size() and isEmpty() need no traversal.
 */
package com.tencent.wemeet.sdk.wmlaunch

import java.util.ArrayList
import java.util.HashMap

class ListMultiMap<K, V>() {
  /**
   * Counts values, not keys: put(a,1), put(a,1), put(b,2) gives 3.
   */
  private var mSize: Int = 0
  private val mInnerMap: HashMap<K, MutableList<V>> = HashMap()

  fun clear() {
    mInnerMap.clear()
    mSize = 0
  }

  fun contains(key: K, value: V) : Boolean {
    if (!containsKey(key)) {
      return false
    }
    // Cannot throw here, since the key was just confirmed present.
    val set = get(key)
    return set.isNotEmpty() && set.contains(value)
  }

  fun containsValue(value : V) : Boolean {
    for (entry in mInnerMap.entries) {
      val list = entry.value
      if (list.contains(value)) {
        return true
      }
    }
    return false
  }

  fun put(key: K, value: V) {
    if (mInnerMap.containsKey(key)) {
      mInnerMap[key]!!.add(value)
    } else {
      val set = ArrayList<V>()
      set.add(value)
      mInnerMap[key] = set
    }
    mSize++
  }

  /**
   * Subtracts the whole list length; returns null when the key was absent.
   */
  fun remove(key: K): MutableList<V>? {
    val list = mInnerMap.remove(key)
    if (!list.isNullOrEmpty()) {
      mSize -= list.size
    }
    return list
  }

  /**
   * Removes one occurrence from each list that holds the value, decrementing mSize once per hit;
   * emptied lists stay under their keys.
   */
  fun removeValue(value: V): V? {
    var hit = false
    for ((_, list) in mInnerMap) {
      if (list.contains(value)) {
        list.remove(value)
        hit = true
        mSize--
      }
    }
    return if (hit) value else null
  }

  fun remove(key: K, value: V): V? {
    var b = false
    val list = mInnerMap[key]
    if (!list.isNullOrEmpty()) {
      b = list.remove(value)
    }
    if (b) {
      mSize--
    }
    return if (b) value else null
  }

  fun containsKey(key: K): Boolean {
    return mInnerMap.containsKey(key)
  }

  /**
   * Throws NullPointerException for an absent key, so callers check containsKey first.
   */
  fun get(key: K): MutableList<V> {
    return mInnerMap[key]!!
  }

  fun isEmpty(): Boolean {
    return mSize <= 0
  }

  fun size(): Int {
    return mSize
  }

  override fun toString(): String {
    return mInnerMap.toString()
  }
}
