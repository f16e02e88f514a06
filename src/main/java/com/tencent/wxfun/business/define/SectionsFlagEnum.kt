/*
 * Int constants, not an enum class, for the sections flag values 0–2.
 */
package com.tencent.wxfun.business.define

object SectionsFlagEnum {
    const val SECTION_FLAG_NONE = 0 //普通消息，非sections、非shortname
    const val SECTION_FLAG_SHORT_NAME = 1 //shortname，一般为markdown
    const val SECTION_FLAG_CONVERTED_FROM_SECTIONS = 2 //从sections转换来的markdown
}
