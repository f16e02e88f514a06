/*
 * Builds a FunMultipleCheckBoxView group. applyAttributes sets orientation, selection mode, item
 * spacing and the mustInput flag, and on mobile it adds a long-touch binding. applyChildrenNodes
 * calls the base implementation first, then walks view.childViews twice. The first pass restyles
 * FunCheckBoxView children from an optional style attribute. The second pass pushes the group's
 * disable flag into the state of every child.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeViewGroupBuilder
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.FunViewState
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.attr.ImageAttribute
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.widget.FunCheckBoxView
import com.tencent.wxfun.platform.widget.FunMultipleCheckBoxView
import com.tencent.wxfun.utils.TouchHelper

class MultipleCheckBoxViewBuilder : BaseTreeNodeViewGroupBuilder<FunMultipleCheckBoxView>() {

    override fun createView(context: BaseTreeContext, node: XmlNode): FunMultipleCheckBoxView {
        return FunMultipleCheckBoxView(context)
    }

    override fun applyAttributes(context: BaseTreeContext, view: FunMultipleCheckBoxView, attrs: XmlAttrList) {

        // orientation
        attrs.vector[153]?.let {
            view.orientation = if (it.typedValue.asDefID() == 20564) {
                0
            } else {
                1
            }
        }

        // mode
        attrs.vector[564]?.let {
            // Only def IDs 21113 and 21114 change the mode. Any other value leaves selectMode as
            // it was.
            if (it.typedValue.asDefID() == 21113) {
                view.selectMode = FunMultipleCheckBoxView.SelectedMode.SELECT_SINGLE
            } else if (it.typedValue.asDefID() == 21114) {
                view.selectMode = FunMultipleCheckBoxView.SelectedMode.SELECT_MULTIPLE
            }
        }

        attrs.vector[562]?.let {
            view.intervalHorizontal = parseSize(it.typedValue.withPool(context.stringPool()))
        }

        attrs.vector[563]?.let {
            view.intervalVertical = parseSize(it.typedValue.withPool(context.stringPool()))
        }

        // mustInput
        attrs.vector[615]?.let {
            // The current mustInput is passed as the fallback, so an unparsable value leaves it
            // unchanged.
            view.mustInput = parseBoolean(it.typedValue.withPool(context.stringPool()), view.mustInput)
        }

        if (PlatformHelper.isMobile()) {
            TouchHelper.bindLongTouchToTree(view, JSONObject())
        }
    }

    override fun applyChildrenNodes(context: BaseTreeContext, view: FunMultipleCheckBoxView, attrs: XmlAttrList, children: List<XmlNode>) {
        super.applyChildrenNodes(context, view, attrs, children)
        attrs.vector[65]?.let { childButtonStyle ->
            val buttonStyle = childButtonStyle.typedValue.resString(context.stringPool())
            // The style string is converted to an Int inside safe, with -1 as its fallback. takeIf
            // keeps only positive IDs. So "12" restyles the children, while "0", "-3" or a -1
            // result leaves them unstyled.
            val style = safe(-1) { buttonStyle.toInt() }.takeIf {
                it > 0
            }
            style?.let { styleID ->
                for (child in view.childViews) {
                    // Children of any other type are skipped by both the selector and the icon
                    // update.
                    if (child is FunCheckBoxView) {
                        // 修改子 CheckBoxView 外观
                        applySelector(child, styleID)
                        // 修改子 CheckBoxView 图标
                        (safe(null) {
                            // If the lookup yields null or something that is not a NodeAttribute,
                            // continue skips only this child's icon. applySelector has already run
                            // for that child.
                            child.context.resources.findSelector(child.stateAttributesID)
                                ?.getNodeAttribute(FunViewState.defaultState())
                        } as? NodeAttribute ?: continue).also { nodeAttribute ->
                            child.checkBoxIcon.nodeAttribute = ImageAttribute(nodeAttribute)
                        }
                    }
                }
            }
        }
        // This loop runs for every child, whatever its type and whether or not a button style was
        // given. It passes state 8 together with the group's disable flag.
        for (child in view.childViews) {
            // 禁用子选项
            child.updateViewState(
                8,
                view.disable
            )
        }
    }

    override fun uniqueTag(): String {
        return "FunMultipleCheckBoxView"
    }
}
