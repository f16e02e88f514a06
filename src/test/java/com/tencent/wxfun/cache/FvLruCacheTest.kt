/*
 * Checks FvLruCache's eviction order, and that onCacheOut fires for each entry that leaves the
 * cache, whether it is evicted or cleared.
 */
package com.tencent.wxfun.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FvLruCacheTest {
    @Test
    fun evictsTheLeastRecentlyUsedEntry() {
        val out = ArrayList<String>()
        val cache = FvLruCache<String, Int>(2)
        cache.onCacheOut = { k, _ -> out.add(k) }
        cache.put("a", 1)
        cache.put("b", 2)
        // Reading "a" makes it the most recent entry, so the third put, at capacity 2, evicts "b"
        // instead.
        assertEquals(1, cache["a"])
        cache.put("c", 3)
        assertNull(cache["b"])
        assertEquals(listOf("b"), out)
        cache.clear()
        // clear reports the two remaining entries in any order.
        assertEquals(setOf("a", "c"), out.drop(1).toSet())
        assertEquals(0, cache.length())
    }
}
