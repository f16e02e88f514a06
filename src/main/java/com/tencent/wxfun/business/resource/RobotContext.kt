/*
 * Holds the state for building one robot view tree: a resource store, a DSL tree context keyed by
 * the tree ID, business flags, an action count, a user map and the accumulated preview text.
 * createRobotContext fills it from RobotNonDSLTreeParams. Callers then add preview lines and set
 * the counters and flags. The layout getters derive the action width and the line and padding
 * flags from those fields.
 */
package com.tencent.wxfun.business.resource

import com.tencent.wxfun.business.nondsl.RobotNonDSLTreeParams
import com.tencent.wxfun.business.resource.user.UserInfo
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.parser.tree.DSLTreeContext
import com.tencent.wxfun.platform.FunViewContext
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.api.IResources
import com.tencent.wxfun.platform.data.ViewTreeData
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.resource.StringPool
import java.util.HashMap

/**
 * @className RobotContext
 */
class RobotContext(val resources: IResources, val treeID: String) {
    private var leftLineSetting = true
    private var outerPaddingSetting = true

    companion object {
        /**
         * Each context gets its own new RobotResources, and dslKey becomes treeID. vid goes
         * through a string template, so it is stored in its string form whatever its source type.
         */
        fun createRobotContext(robotDSLTreeParams: RobotNonDSLTreeParams): RobotContext {
            return RobotContext(RobotResources(), robotDSLTreeParams.dslKey).apply {
                businessType = robotDSLTreeParams.fvBusinessInfo.businessType
                platformExt = robotDSLTreeParams.fvBusinessInfo.platformExt
                vid = "${robotDSLTreeParams.fvBusinessInfo.vid}"
            }
        }
    }

    private val previewBuilder = StringBuilder()
    /**
     * Joins entries with a newline between them but none before the first: adding "a" then "b"
     * gives "a\nb". An empty string added first leaves the builder empty, so the next entry gets
     * no leading newline.
     */
    fun addPreview(str: String) {
        if (previewBuilder.isNotEmpty()) {
            previewBuilder.append("\n")
        }
        previewBuilder.append(str)
    }

    /**
     * Defaults to 1, which makes needOuterPadding true; off PC and without quota it also makes
     * needLeftLine true.
     */
    private var businessType = 1
    var platformExt = 0
    var vid = ""

    var sectionsFlag = 0
    var actionNum = 0
    var hasQuota = false

    var userMap = HashMap<String, UserInfo>()

    /**
     * Built during construction from resources and treeID, after which its dslKey is set to its
     * own treeID.
     */
    val treeContext = DSLTreeContext(
        resources, treeID, StringPool, ViewTreeData.EMPTY
    ).also {
        it.dslKey = it.treeID
    }

    /**
     * Each call returns a new view context that shares this context's resources.
     */
    fun getNewViewContext() = FunViewContext(resources)

    val actionMinWidth: Int
        get() {
            // A zero or negative action count takes no width.
            if (actionNum <= 0) return 0

            val desItemWidth = ViewCreateHelper.sizeExpression.calculate(Res.get(1342177350)).toInt()
            val desItemPadding = ViewCreateHelper.sizeExpression.calculate(Res.get(1342177351)).toInt()
            // At most three actions are counted: with item width w and padding p, five actions
            // give 3w + p.
            return desItemWidth * actionNum.coerceAtMost(3) + desItemPadding
        }

    var needOuterPadding: Boolean
        get() = businessType == 1
        set(value) {
            outerPaddingSetting = value
        }

    /**
     * Always false on PC; elsewhere it is true only when hasQuota is false and businessType is 1.
     */
    var needLeftLine: Boolean
        get() = if (PlatformHelper.isPC()) {
            // PC上左线都不显示，不受leftLineSetting控制
            false
        } else if (!hasQuota) {
            businessType == 1
        } else {
            false
        }
        set(value) {
            leftLineSetting = value
        }

    val preview: String
        get() = previewBuilder.toString()
}
