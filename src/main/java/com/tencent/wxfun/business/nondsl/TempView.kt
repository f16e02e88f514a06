/*
 * One shared empty view on a private tree context, used as a fallback.
 */
package com.tencent.wxfun.business.nondsl

import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.view.FunEmptyView

object TempView {

    private val treeContext = BaseTreeContext()

    val EMPTY_VIEW = FunEmptyView(treeContext)
}
