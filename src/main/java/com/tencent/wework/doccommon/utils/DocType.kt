/*
 * Pairs each document kind with a fixed integer code; ordinal and value differ, e.g. FLOW has
 * ordinal 3 but value 5.
 */
package com.tencent.wework.doccommon.utils

enum class DocType(val value: Int) {
    WORD(0),
    EXCEL(1),
    COLLECT(2),
    FLOW(5),
    MINDMAP(4),
    SLIDE(3),
    JOURNAL_STATISTIC(7),
    FORM_JOURNAL(8),
    SMART_SHEET(9),
    ;

    companion object {
    }
}
