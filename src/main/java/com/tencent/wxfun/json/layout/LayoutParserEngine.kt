/*
 * Holds the column, row and flex layout parsers, in that order, and exposes them to
 * BaseJsonParserEngine through getBuilders. A new layout type needs its parser added to this list.
 */
package com.tencent.wxfun.json.layout

import com.tencent.wxfun.json.base.BaseJsonParser
import com.tencent.wxfun.json.base.BaseJsonParserEngine
import com.tencent.wxfun.json.layout.impl.ColumnLayoutParser
import com.tencent.wxfun.json.layout.impl.FlexLayoutParser
import com.tencent.wxfun.json.layout.impl.RowLayoutParser

object LayoutParserEngine : BaseJsonParserEngine() {

    private val builders = arrayListOf<BaseLayoutParser>(
        ColumnLayoutParser(),
        RowLayoutParser(),
        FlexLayoutParser(),
    )

    override fun getBuilders(): List<BaseJsonParser> {
        return builders
    }

}
