/*
 * Builds a FunDivideMultipleCheckBoxView and sets it up from numbered XML attributes: grid layout,
 * single or multiple selection, required input, margins and visibility, plus a long-touch binding
 * on mobile. Child handling runs the base class first. It then resolves one selector id and
 * applies it to every FunImageCheckBoxView child, stores that id on the view, and passes the
 * group's disable flag down to the children. Subclasses change the style attribute and the
 * accepted child type through the checkBoxStyle and buildChildView hooks.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeViewGroupBuilder
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.FunViewState
import com.tencent.wxfun.platform.data.FunViewVisibility
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.attr.BaseAttribute
import com.tencent.wxfun.platform.view.attr.ImageAttribute
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.widget.FunDivideMultipleCheckBoxView
import com.tencent.wxfun.platform.widget.FunImageCheckBoxView
import com.tencent.wxfun.utils.TouchHelper

/**
 * 解析分隔布局多选控件
 */
open class DivideMultipleCheckBoxViewBuilder: BaseTreeNodeViewGroupBuilder<FunDivideMultipleCheckBoxView>() {

    override fun applyAttributes(context: BaseTreeContext, view: FunDivideMultipleCheckBoxView, attrs: XmlAttrList) {
        // These are the same layout attributes as the plain divide layout, and a count of 0 or
        // less is ignored.
        attrs[561]?.also {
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
        attrs[564]?.also {
            // Definition ids other than the two below leave selectMode as it was.
            when (it.typedValue.asDefID()) {
                //单选
                21113 -> view.selectMode = FunDivideMultipleCheckBoxView.SelectedMode.SELECT_SINGLE
                //多选
                21114 -> view.selectMode = FunDivideMultipleCheckBoxView.SelectedMode.SELECT_MULTIPLE
            }
        }

        // The current mustInput value is passed to parseBoolean as its default.
        attrs[615]?.typedValue?.withPool(context.stringPool())?.let { value ->
            view.mustInput = parseBoolean(value, view.mustInput)
        }
        // Margins are written only when the view already has layoutParams; without them the four
        // margin attributes are ignored.
        view.layoutParams?.also { layoutParams ->
            attrs[632]?.also {
                layoutParams.marginLeft = parseSize(it.typedValue.withPool(context.stringPool()))
            }
            attrs[633]?.also {
                layoutParams.marginRight = parseSize(it.typedValue.withPool(context.stringPool()))
            }
            attrs[634]?.also {
                layoutParams.marginTop = parseSize(it.typedValue.withPool(context.stringPool()))
            }
            attrs[635]?.also {
                layoutParams.marginBottom = parseSize(it.typedValue.withPool(context.stringPool()))
            }
        }

        //注册长按事件
        if(PlatformHelper.isMobile()) {
            // The binding is given an empty JSONObject and is skipped on non-mobile platforms.
            TouchHelper.bindLongTouchToTree(view, JSONObject())
        }

        attrs[646]?.also {
            // An empty string counts as unset and leaves visibility alone. Any text other than
            // "visible", such as "hidden", gives GONE.
            it.typedValue.withPool(context.stringPool()).resString().let {
                (if (it.isNotEmpty()) it else null)
            }?.let {
                view.visibility = if(it == "visible")  FunViewVisibility.VISIBLE else FunViewVisibility.GONE
            }
        }
    }

    override fun createView(context: BaseTreeContext, node: XmlNode): FunDivideMultipleCheckBoxView {
        return FunDivideMultipleCheckBoxView(context)
    }

    /**
     * Attribute 65 holds the child style here, while DivideMultipleCheckBoxViewBuilder2 reads 636
     * instead.
     */
    open fun checkBoxStyle(attrs: XmlAttrList): XmlAttr? {
        return attrs[65]
    }

    override fun applyChildrenNodes(context: BaseTreeContext, view: FunDivideMultipleCheckBoxView, attrs: XmlAttrList, children: List<XmlNode>) {
        // Starts from the id already on the view, so that id survives when no usable style is
        // given.
        var selector = view.childStateId
        super.applyChildrenNodes(context, view, attrs, children)
        val style = checkBoxStyle(attrs)?.let {
            val buttonStyle = it.typedValue.resString(context.stringPool())
            // A non-numeric style falls back through safe to the current selector, and takeIf
            // drops ids of 0 or below. For example, "37" gives 37, while "0" gives null and the
            // old id is kept.
            safe(selector) {
                buttonStyle.toInt()
            }?.takeIf { id -> id > 0 }
        }
        if(style != null) {
            selector = style
        }
        view.childViews.forEach { childView ->
            buildChildView(childView, selector)
        }
        // Stored after the loop so the view's childStateId equals the id applied to its children.
        view.childStateId = selector
        view.childViews.forEach {
            // Each child receives the group's disable flag through updateViewState.
            it.updateViewState(8, view.disable)
        }
    }



    /**
     * Only FunImageCheckBoxView children are handled, and other children are left as they are.
     */
    open fun buildChildView(childView: BaseFunView, selectorId: Int) {
        if(childView is FunImageCheckBoxView) {
            var selector = selectorId
            applySelector(childView, selector)
            //子视图的图标属性
            safe<BaseAttribute?>(null) {
                // The selector is looked up by the child's stateAttributesID after applySelector
                // has run. Its default-state attribute becomes the icon only if it is a
                // NodeAttribute, which is wrapped in ImageAttribute; otherwise the icon is
                // unchanged.
                val selectors = childView.context.resources.findSelector(childView.stateAttributesID)
                selectors?.getNodeAttribute(FunViewState.defaultState())
            }?.let {
                if(it is NodeAttribute) {
                    ImageAttribute(it)
                } else {
                    null
                }
            }?.let {
                childView.icon.nodeAttribute = it
            }

        }
    }

    override fun uniqueTag(): String {
        return "FunDivideMultipleCheckBoxView"
    }
}
