/*
 * Orders FileSizeRecord values by comparing negated sizes.
 */
package com.tencent.wework.setting.controller

import kotlin.comparisons.compareValues

class FileSizeRecordComparator : Comparator<FileSizeRecord> {

    // Larger files first
    override fun compare(a: FileSizeRecord, b: FileSizeRecord): Int {
        // Sizes 10 and 5 become -10 and -5, so 10 comes first.
        return compareValues(-a.size, -b.size)
    }

}
