package com.tencent.wework.customerservice.spam.data

import unnamed.ViewCell

// Matches cells equal to the one being deleted.
internal class DeleteCellFilter(val cell: ViewCell) : (ViewCell) -> Boolean {
    /**
     * Uses ViewCell's equals, not identity, to decide a match.
     */
    override fun invoke(it: ViewCell): Boolean = (it == cell)
}
