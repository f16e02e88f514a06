/*
 * Base for builders that turn one message type's JSON into a view. buildDSLTree starts user
 * conversion with a callback that updates the stored root, then builds through startBuildDSLTree.
 * That method reads the object keyed by messageType() and passes it to the subclass's create,
 * falling back to the shared empty view. matches compares the "msgtype" field to messageType()
 * without regard to case. The helpers add the overall padding from PR, or place content beside a
 * vertical line.
 */
package com.tencent.wxfun.business.nondsl.msg

import com.tencent.wxfun.business.nondsl.TempView
import com.tencent.wxfun.business.resource.RobotContext
import com.tencent.wxfun.business.style.PR
import com.tencent.wxfun.business.utils.RobotUserConverterHelper
import com.tencent.wxfun.business.utils.ViewCreateHelper
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.expression.ExpressionFactory
import com.tencent.wxfun.parser.expression.ExpressionType
import com.tencent.wxfun.parser.expression.SizeExpression
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.attr.NodeAttribute

abstract class MessageTypeNonDSLTreeBuilder {

    companion object {
        private const val KPROPERTY_MSGTYPE = "msgtype"

    }

    /**
     * Null until the first buildDSLTree returns, so a conversion callback that runs before the
     * assignment passes null, or the previous build's root.
     */
    private var mRootView: BaseFunView? = null

    abstract fun messageType(): String

    fun buildDSLTree(context: RobotContext, root: JSONObject): BaseFunView {
        // 转换用户
        RobotUserConverterHelper.convertUser(context, root) {
            RobotUserConverterHelper.onUserConverterUpdate(mRootView, context.userMap)
        }

        // Stored after building so that later user-conversion callbacks update this tree.
        return startBuildDSLTree(context, root).apply {
            mRootView = this
        }
    }

    fun matches(root: JSONObject): Boolean {
        val type = messageType()
        // A missing msgtype gives null, which compares false, and "TEXT" matches a type of "text"
        // because ignoreCase is true.
        return root.getString(KPROPERTY_MSGTYPE)?.equals(type, true) == true
    }

    /**
     * 取出消息类型对应的内容并构建view，内容缺失或构建失败时返回空view
     */
    open fun startBuildDSLTree(context: RobotContext, root: JSONObject): BaseFunView {
        // Content sits under a key equal to messageType(), so a root with msgtype but no such key
        // yields the shared empty view.
        return root.getJSONObject(messageType())?.let { content ->
            safe(TempView.EMPTY_VIEW) {
                create(context, content)
            }
        } ?: TempView.EMPTY_VIEW
    }

    /**
     * 实际构建dsl tree
     */
    abstract fun create(context: RobotContext, content: JSONObject): BaseFunView

    fun addParentPadding(context: RobotContext, content: BaseFunView) {
        val calculator = ExpressionFactory.findExpression(ExpressionType.SIZE)
                as SizeExpression
        val componentStyles = PR
        val h = calculator.calculate(componentStyles.overall.paddingHorizontal).toInt()
        val v = calculator.calculate(componentStyles.overall.paddingVertical).toInt()
        // The padding is added to the existing padding. With 8 already on the left and h of 12,
        // the left padding becomes 20, and a second call would add 12 again.
        content.setPadding(
            content.paddingLeft + h,
            content.paddingTop + v,
            content.paddingRight + h,
            content.paddingBottom + v,
        )
    }

    /**
     * Returns a horizontal layout with the vertical line as the first child and content as the
     * second, and trims content's left padding by the line width.
     */
    fun createLeftLineParentLayout(
        context: RobotContext,
        content: BaseFunView,
    ): FunLinearLayoutView {
        val linearLayout =
            ViewCreateHelper.createBaseLinearLayout(context.treeContext).apply {
                // 水平排列
                orientation = 0
            }
        val calculator = ExpressionFactory.findExpression(ExpressionType.SIZE)
                as SizeExpression
        // 左边的竖线
        val linearMargin = ViewCreateHelper.createBaseEmptyView(context.treeContext).apply {
            // 竖线宽度，高度撑满
            layoutParams = LayoutParams(
                calculator.calculate(Res.get(1342177319)).toInt(),
                -1
            )

            nodeAttribute = NodeAttribute().apply {
                // 竖线颜色
                backgroundColor.set(
                    FunViewColorHelper.parseColor(
                        colorStr = Res.get(1342177284)
                    )
                )
                // 竖线圆角
                backgroundRadius = calculator.calculate(Res.get(1342177321)).toInt()
            }

            // 竖线上下边距
            calculator.calculate(Res.get(1342177320)).toInt().let { padding ->
                setPadding(0, padding, 0, padding)
            }
        }

        // 添加之前的，需要剪去一部分空间，但左边距不小于保底值
        content.viewPadding.let { viewPadding ->
            val newSpaceLeft = (viewPadding.left -
                    calculator.calculate(Res.get(1342177319)).toInt()
                    ).coerceAtLeast(
                calculator.calculate(Res.get(1342177318)).toInt()
            )
            // The new left padding is the old one minus the line width, floored at a minimum. With
            // a width of 2 and a minimum of 12, a padding of 20 becomes 18 and a padding of 10
            // becomes 12.
            viewPadding.left = newSpaceLeft
            content.setPadding(viewPadding)
        }
        // Both views need layoutParams set beforehand because of the !! calls, so content must
        // already have them when passed in.
        linearLayout.addChild(linearMargin, LinearLayoutParams(linearMargin.layoutParams!!))
        linearLayout.addChild(content, LinearLayoutParams(content.layoutParams!!))
        return linearLayout
    }
}
