/*
 * Reuses the multiple-checkbox builder and changes only its hooks. The child style id is read from
 * attribute 636, and the selector and default-state icon are applied to FunImageCheckBoxView2
 * children in the same way the parent does for FunImageCheckBoxView.
 */
package com.tencent.wxfun.parser.tree.impl

import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.platform.data.FunViewState
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.attr.BaseAttribute
import com.tencent.wxfun.platform.view.attr.ImageAttribute
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.widget.FunImageCheckBoxView2

/**
 * 解析分隔布局多选控件
 */
class DivideMultipleCheckBoxViewBuilder2: DivideMultipleCheckBoxViewBuilder() {

    /**
     * Children of any other type, including FunImageCheckBoxView, are skipped here.
     */
    override fun buildChildView(childView: BaseFunView, selectorId: Int) {
        if(childView is FunImageCheckBoxView2) {
            applySelector(childView, selectorId)
            //子视图的图标属性
            safe<BaseAttribute?>(null) {
                val selectors = childView.context.resources.findSelector(childView.stateAttributesID)
                selectors?.getNodeAttribute(FunViewState.defaultState())
            }?.let {
                if(it is NodeAttribute) {
                    ImageAttribute(it)
                } else {
                    null
                }
            }?.let {
                // A failed lookup or a non-NodeAttribute result leaves the icon as it was.
                childView.icon.nodeAttribute = it
            }
        }
    }

    override fun checkBoxStyle(attrs: XmlAttrList): XmlAttr? {
        return attrs[636]
    }

    override fun uniqueTag(): String {
        return "FunDivideMultipleCheckBoxView2"
    }
}
