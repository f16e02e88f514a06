/*
 * Single entry point that maps a JSON node to a view. It asks each registered builder, in list
 * order, whether it matches, and builds with the first one that does. Builders call back into
 * createViewNodeTree for their children, so the whole sections tree is built recursively through
 * this object.
 */
package com.tencent.wxfun.business.nondsl.sections

import com.tencent.wxfun.business.nondsl.TempView
import com.tencent.wxfun.business.nondsl.sections.impl.ActionBuilder
import com.tencent.wxfun.business.nondsl.sections.impl.BasicBuilder
import com.tencent.wxfun.business.nondsl.sections.impl.ButtonBuilder
import com.tencent.wxfun.business.nondsl.sections.impl.DividerBuilder
import com.tencent.wxfun.business.nondsl.sections.impl.ImageBuilder
import com.tencent.wxfun.business.nondsl.sections.impl.LinkBuilder
import com.tencent.wxfun.business.nondsl.sections.impl.SectionsBuilder
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.platform.view.BaseFunView

/**
 * 非dsl端侧组件引擎
 */
object NonDSLSectionsViewEngine {

    /**
     * Each builder matches its own distinct type string, so at most one builder can match a node,
     * and the list order does not change the result.
     */
    private val builders: ArrayList<BaseNonDSLSectionsViewBuilder> = ArrayList<BaseNonDSLSectionsViewBuilder>().apply {
        // 按英文字母排序
        add(ActionBuilder())
        add(BasicBuilder())
        add(ButtonBuilder())
        add(DividerBuilder())
        add(ImageBuilder())
        add(LinkBuilder())
        add(SectionsBuilder())
    }

    /**
     * 树视图构造进入口
     * @param root sections 类型的message data
     */
    fun createViewNodeTree(context: RobotContext, root: JSONObject): BaseFunView {
        val builder = builders.find { it.matches(root) }

        return if(builder != null) {
            // EMPTY_VIEW is the fallback handed to safe. Callers treat EMPTY_VIEW as "nothing
            // built" and skip it.
            safe(TempView.EMPTY_VIEW) {
                builder.buildDSLTree(context, root)
            }
        } else {
            TempView.EMPTY_VIEW
        }
    }

}
