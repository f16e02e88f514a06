/*
 * Drives SearchResult paging through a subclass whose getPage records each requested offset and
 * returns up to pageSize generated items, or null at one chosen offset. The iterator asks for
 * pages at offsets that grow by the size of each returned page and stops once the total is
 * reached. It throws NoSuchElementException when asked past the end or when a page is missing.
 */
package com.tencent.wework.foundation.logic.search

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.NoSuchElementException

/** Paging of search results: offsets advance by the items returned. */
class SearchResultTest {
    /**
     * size - offset caps the last page: with a total of 45 and a page size of 20, offset 40 yields
     * min(20, 5) = 5 items.
     */
    private class Pages(total: Int, private val nullAt: Int = -1) : SearchResult<String>(0L, total) {
        val offsets = mutableListOf<Int>()
        override fun getPage(offset: Int): Array<String>? {
            offsets += offset
            if (offset == nullAt) return null
            return Array(minOf(pageSize, size - offset)) { "u${offset + it}" }
        }
    }

    @Test
    fun pagesCoverTheTotalAndThenStop() {
        val result = Pages(45)
        val iterator = result.iterator()
        val sizes = mutableListOf<Int>()
        while (iterator.hasNext()) sizes += iterator.nextPage().size
        assertEquals(listOf(20, 20, 5), sizes)
        assertEquals(listOf(0, 20, 40), result.offsets)
        assertFalse(iterator.hasNext())
        assertThrows { iterator.nextPage() }
    }

    @Test
    fun missingPageThrowsAndPageSizeAppliesToLaterPages() {
        val result = Pages(30, nullAt = 10)
        val iterator = result.iterator()
        // pageSize changes after the iterator is created, yet the first page already has 10 items,
        // so the size is read when each page is fetched. The second fetch, at offset 10, gets null
        // and throws.
        result.pageSize = 10
        assertArrayEquals(Array(10) { "u$it" }, iterator.nextPage())
        assertThrows { iterator.nextPage() }
    }

    /**
     * Passes only when the block throws NoSuchElementException, and fails if the block returns
     * normally.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: NoSuchElementException) {
            return
        }
        throw AssertionError("NoSuchElementException expected")
    }
}
