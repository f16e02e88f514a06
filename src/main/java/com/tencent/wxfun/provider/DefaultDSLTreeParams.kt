/*
 * Parameters for the default provider: DSL type DEFAULT with templateID as the key, plus data and
 * action payloads.
 */
package com.tencent.wxfun.provider

import com.tencent.wxfun.platform.data.ViewTreeData

data class DefaultDSLTreeParams(
    val templateID: String = "",
    val data: Any = "",
    val action: Any = "",
) : DSLTreeParams(
    DSLType.DEFAULT, templateID
) {
    override fun viewTreeData(): ViewTreeData {
        return ViewTreeData(data, "")
    }
}
