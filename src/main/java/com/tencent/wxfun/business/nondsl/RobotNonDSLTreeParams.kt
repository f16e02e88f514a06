/*
 * Holds the input for a non-DSL robot view tree under the fixed virtual type id 502, with the
 * placeholder ID as DSL key; debugString returns the raw JSON and viewTreeData wraps data.
 */
package com.tencent.wxfun.business.nondsl

import com.tencent.wxfun.business.FVBusinessInfo
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.provider.DSLTreeParams

class RobotNonDSLTreeParams(
    val placeHolderID: String,
    val json: String,
    val data: Any = "",
    FVBusinessInfo: FVBusinessInfo
) : DSLTreeParams(ROBOT_NON_DSL_TYPE_ID, dslKey = placeHolderID) {

    companion object {
        // 非dsl的虚拟type id
        const val ROBOT_NON_DSL_TYPE_ID = 502

        const val CONFIG_KEY_CUR_VID = "cur_vid"
        const val CONFIG_KEY_MAX_INTERACTION_TYPE = "max_interaction_type"
    }

    /**
     * Reassigning this later leaves configMap's cur_vid at the value written at construction.
     */
    var fvBusinessInfo: FVBusinessInfo = FVBusinessInfo

    init {
        configMap[CONFIG_KEY_CUR_VID] = FVBusinessInfo.vid.toString()
    }

    override fun debugString(): String {
        return json
    }

    override fun viewTreeData(): ViewTreeData {
        return ViewTreeData(data, "")
    }
}
