/*
 * Lists node tree kinds, each with a numeric id and a text tag. Both lookups scan every value and
 * throw RuntimeException when nothing matches, so callers must pass a known id or tag.
 */
package com.tencent.wxfun.data.common

enum class BinaryFileNodeTreeType(val typeID: Int, val tag: String) {
    LAYOUT(1, "layout"), SELECTOR(2, "selector"), STYLE(3, "style");

    companion object {
        fun findByID(typeID: Int): BinaryFileNodeTreeType {
            return values().find { it.typeID == typeID } ?: throw RuntimeException("invalid type id")
        }

        fun findByTag(tag: String): BinaryFileNodeTreeType {
            return values().find { it.tag == tag } ?: throw RuntimeException("unknown tag type of '$tag'")
        }
    }
}
