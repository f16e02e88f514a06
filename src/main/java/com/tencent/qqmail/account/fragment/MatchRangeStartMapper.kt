/*
 * Maps a regex match to its range's first index.
 */
package com.tencent.qqmail.account.fragment

import kotlin.text.MatchResult

internal object MatchRangeStartMapper : (MatchResult) -> Int {
    /**
     * A match covering indices 3..5 yields 3.
     */
    override fun invoke(it: MatchResult): Int = it.range.first
}
