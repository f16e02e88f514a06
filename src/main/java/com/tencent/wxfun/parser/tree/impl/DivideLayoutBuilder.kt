/*
 * Builds a FunDivideLayoutView for a tree node and copies its numbered XML attributes onto it:
 * items per line, horizontal and vertical spacing, per-child weights and whether the last line
 * fills. Each value is resolved through the context's string pool.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeViewGroupBuilder
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.FunDivideLayoutView

class DivideLayoutBuilder: BaseTreeNodeViewGroupBuilder<FunDivideLayoutView>() {

    /**
     * An absent attribute leaves the view's existing value untouched.
     */
    override fun applyAttributes(context: BaseTreeContext, view: FunDivideLayoutView, attrs: XmlAttrList) {
        attrs[561]?.also {
            // The parsed value is truncated with toInt, and only a positive count is stored, so 0
            // or -3 keeps the view's current numInLine.
            parseValue(
                it.typedValue.withPool(context.stringPool()),
                "parse num in line"
            ).toInt().also { numInLine ->
                if (numInLine > 0) {
                    view.numInLine = numInLine
                }
            }
        }
        attrs[562]?.also {
            view.intervalHorizontal = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs[563]?.also {
            view.intervalVertical = parseSize(it.typedValue.withPool(context.stringPool()))
        }
        attrs[565]?.also {
            // Weights come from a comma list: " 2, 1,3" is split and trimmed to [2, 1, 3]. A
            // non-numeric entry makes toInt throw inside safe, which is handed an empty array as
            // its default.
            view.childrenWeight = safe<Array<Int?>>(emptyArray()) {
                it.typedValue.resString(context.stringPool())
                    .split(',')
                    .map<String, Int?> {
                        it.trim().toInt()
                    }.toTypedArray()
            }
        }
        attrs[612]?.also {
            // The current isLastLineFill is passed to parseBoolean as its default.
            it.typedValue?.withPool(context.stringPool())?.let { value ->
                view.isLastLineFill = parseBoolean(value, view.isLastLineFill)
            }
        }
    }


    override fun createView(context: BaseTreeContext, node: XmlNode): FunDivideLayoutView {
        return FunDivideLayoutView(context)
    }

    override fun uniqueTag(): String {
        return "DivideLayout"
    }
}
