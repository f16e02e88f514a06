/*
 * Builds a divider section as a base line from ViewCreateHelper. The JSON is not read, so every
 * divider is created the same way.
 */
package com.tencent.wxfun.business.nondsl.sections.impl

import com.tencent.wxfun.business.nondsl.sections.BaseNonDSLSectionsViewBuilder
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.platform.view.BaseFunView

class DividerBuilder : BaseNonDSLSectionsViewBuilder() {
    override fun buildSelfNodeTree(context: RobotContext, root: JSONObject): BaseFunView {
        return ViewCreateHelper.createBaseLine(context.treeContext)
    }

    override fun viewType(): String = "divider"
}
