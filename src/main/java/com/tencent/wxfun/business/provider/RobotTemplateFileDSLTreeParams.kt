/*
 * Carries what RobotTemplateDSLTreeProvider needs: the layout template, the data and its binding,
 * an optional resource template and business info. It registers under type ID 504, keyed by the
 * template's union ID.
 */
package com.tencent.wxfun.business.provider

import com.tencent.wxfun.business.FVBusinessInfo
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.utils.FunViewUtils
import com.tencent.wxfun.provider.DSLTreeParams
import com.tencent.wxfun.provider.template.TemplateFile

class RobotTemplateFileDSLTreeParams(
    val templateFile: TemplateFile,
    val data: Any? = "",
    val dataBinding: Any? = "",
    resourceRaw: TemplateFile? = null,
    val businessInfo: FVBusinessInfo? = null
) : DSLTreeParams(ROBOT_TEMPLATE_FILE_TYPE_ID, templateFile.unionID) {

    /**
     * The only mutable field; fetchXmlNode reads it to decide whether to load resources.
     */
    var resourceRaw: TemplateFile? = resourceRaw

    init {
        // The message key is an empty string when the business info or its message id is absent.
        messageKey = businessInfo?.msgId?.toString().orEmpty()
        // dataKey is set only for String data, as a hash of it; other data leaves it unchanged.
        if (data is String) {
            dataKey = FunViewUtils.stringHash(data).toString()
        }
    }

    override fun viewTreeData(): ViewTreeData {
        // Null data or binding becomes an empty string.
        return ViewTreeData(data ?: "", dataBinding ?: "")
    }

    companion object {
        /**
         * Robot 模板文件对应的 DSLTreeParams 类型 ID
         */
        const val ROBOT_TEMPLATE_FILE_TYPE_ID: Int = 504
    }
}
