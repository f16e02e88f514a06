/*
 * Wraps a TemplateFile as DSLTreeParams keyed by its unionID, carrying the data and binding that
 * viewTreeData hands to the view tree; String data also sets dataKey from its string hash.
 */
package com.tencent.wxfun.provider.template

import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.utils.FunViewUtils
import com.tencent.wxfun.provider.DSLTreeParams

class TemplateFileDSLTreeParams(val templateFile: TemplateFile,
                                val data: Any = "",
                                val dataBinding: Any = "") : DSLTreeParams(1, templateFile.unionID) {

    init {
        if (data is String) {
            dataKey = FunViewUtils.stringHash(data).toString()
        }
    }

    override fun viewTreeData(): ViewTreeData {
        return ViewTreeData(this.data, this.dataBinding)
    }
}
