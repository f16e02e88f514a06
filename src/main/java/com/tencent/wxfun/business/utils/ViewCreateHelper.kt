/*
 * Builds the default views and text attributes for a render tree: text views, buttons, flow,
 * divide, linear and frame layouts, images, placeholders and divider lines. Style strings from PR
 * or literals such as "4dp" and "14sp" are turned into pixel values by four expression evaluators,
 * which are fetched once from ExpressionFactory when this object first initializes. Several of
 * those results are cached lazily, so each is evaluated only on first use. Every create method
 * gives its view a fresh id from IDGenerator, and most give it wrap-content layout params (-2,
 * -2).
 */
package com.tencent.wxfun.business.utils

import com.tencent.wxfun.business.markdown.MarkdownAttrStyle
import com.tencent.wxfun.business.style.PR
import com.tencent.wxfun.parser.expression.ExpressionFactory
import com.tencent.wxfun.parser.expression.ExpressionType
import com.tencent.wxfun.parser.expression.LayoutParamsExpression
import com.tencent.wxfun.parser.expression.SizeExpression
import com.tencent.wxfun.parser.expression.TextSizeExpression
import com.tencent.wxfun.parser.expression.ValueExpression
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.Res
import com.tencent.wxfun.platform.layout.IDGenerator
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.layout.divide.DivideLayoutParams
import com.tencent.wxfun.platform.layout.frame.FrameLayoutParams
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunDivideLayoutView
import com.tencent.wxfun.platform.view.FunEmptyView
import com.tencent.wxfun.platform.view.FunFlowLayoutView
import com.tencent.wxfun.platform.view.FunFrameLayoutView
import com.tencent.wxfun.platform.view.FunImageView
import com.tencent.wxfun.platform.view.FunLinearLayoutView
import com.tencent.wxfun.platform.view.FunTextView
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.platform.view.attr.TextAttr
import com.tencent.wxfun.utils.ColorHelper

object ViewCreateHelper {
    /**
     * Each `as` cast runs during object initialization, so if the factory returns another
     * expression type, the first access to any member of this object fails.
     */
    val sizeExpression =
        ExpressionFactory.findExpression(ExpressionType.SIZE) as SizeExpression
    val textSizeExpression =
        ExpressionFactory.findExpression(ExpressionType.TEXT_SIZE) as TextSizeExpression
    val valueExpression =
        ExpressionFactory.findExpression(ExpressionType.VALUE) as ValueExpression
    val layoutExpression =
        ExpressionFactory.findExpression(ExpressionType.LAYOUT_PARAMS) as LayoutParamsExpression

    /**
     * This is a getter, not a stored value: each read calls IDGenerator again instead of reusing
     * one id.
     */
    val uniqueId: Int get() = IDGenerator.getUniqueId()

    /**
     * 普通按钮的默认文本大小
     */
    private val btnTextSize by lazy { textSizeExpression.calculateTextSize("14sp").first.toInt().toFloat() }

    /**
     * Text 默认文本大小
     */
    private val tvTextSize by lazy { textSizeExpression.calculateTextSize(PR.text.textSize).first.toInt().toFloat() }

    /**
     * Text 文本默认基础配置
     */
    fun buildBaseTextAttr(tvAttr: MarkdownAttrStyle? = null) : TextAttr {
        val textAttr = TextAttr()
        // The cached default text size is truncated to a whole number by toInt, so a computed 14.7
        // becomes 14.0.
        textAttr.updateTextSize(tvTextSize)
        // 默认文本颜色资源
        textAttr.textColor = ColorHelper.parseTextColorWithDarkMode(
            Res.get(1342177281),
            ColorHelper.getDefaultBgColor()
        )

        // A tvAttr value overrides the default only when it is valid. A null tvAttr, a null field,
        // a negative extra spacing or a multiplier below 1 falls back to the defaults. For
        // example, a multiplier of 0.8 is replaced by tvSpaceMultiplier, while 1.5 is kept.
        textAttr.lineSpaceExtra = tvAttr?.lineSpaceExtra?.takeIf { it >= 0 } ?: tvSpaceExtra
        textAttr.lineSpaceMultiplier = tvAttr?.lineSpaceMultiplier?.takeIf { it >= 1f } ?: tvSpaceMultiplier

        return textAttr
    }

    /**
     * Tv LineSpaceExtra 配置
     */
    private val tvSpaceExtra by lazy {
        // The extra line spacing is cut to whole pixels, like the text sizes.
        sizeExpression.calculate(PR.text.lineExtra).toInt().toFloat()
    }

    /**
     * Tv LineSpaceMultiplier
     */
    private val tvSpaceMultiplier by lazy {
        // The multiplier is used as computed, without truncation.
        valueExpression.calculate(PR.text.lineMulti)
    }

    /**
     * Button 文本默认配置
     */
    fun buildBaseButtonTextAttr() = TextAttr().apply {
        // Buttons use the fixed 14sp size and take their color from PR.text.textColor, whereas
        // base text uses PR's text size and a resource color.
        updateTextSize(btnTextSize)
        textColor = ColorHelper.parseTextColorWithDarkMode(
            PR.text.textColor,
            ColorHelper.getDefaultBgColor()
        )
        // 17: 居中
        gravity = 17
    }

    /**
     * Button 默认属性配置
     */
    fun buildBaseButtonAttr(): NodeAttribute {
        return NodeAttribute().apply {
            // An alpha of zero gives the button a transparent background.
            backgroundColor.set(FunViewColorHelper.parseColor("#00000000"))
        }
    }

    /**
     * Button 的上下左右默认padding大小
     */
    private val bvPaddingHorizontal by lazy {
        // The padding values are computed on the first button and then reused for all later
        // buttons.
        sizeExpression.calculate("4dp")
    }
    private val bvPaddingVertical by lazy {
        sizeExpression.calculate("6dp")
    }

    /**
     * 新建一个按钮
     */
    fun createBaseButton(context: BaseTreeContext): FunTextView {
        val textView = FunTextView(context).apply {
            // Apart from padding, this extra-data tag is the only difference from the view built
            // by createBaseTextView, which is tagged "text".
            putExtraData("view_type", "botton")
            id = uniqueId
            // -2: 自适应内容宽高
            layoutParams = LayoutParams(
                -2,
                -2
            )
            // The argument order is left, top, right, bottom, so the 4dp value goes on the sides
            // and the 6dp value on the top and bottom.
            setPadding(bvPaddingHorizontal, bvPaddingVertical,
                bvPaddingHorizontal, bvPaddingVertical)
        }
        return textView
    }

    /**
     * 新建一个文本控件
     * 注意宽高部设置
     */
    fun createBaseTextView(context: BaseTreeContext): FunTextView {
        val textView = FunTextView(context).apply {
            putExtraData("view_type", "text")
            id = uniqueId
            layoutParams = LayoutParams(-2,
                -2)
            // A text view starts with an empty NodeAttribute. A button keeps whatever attribute
            // FunTextView gives it.
            nodeAttribute = NodeAttribute()
        }
        return textView
    }

    /**
     * 新建一个横向layout
     * 上下间距使用 overall 中的 intervalVertical
     * 左右间距使用 overall 中的 intervalHorizontal
     */
    fun createBaseRowLayout(context: BaseTreeContext): FunFlowLayoutView {
        val flowLayout = FunFlowLayoutView(context)
        flowLayout.apply {
            id = uniqueId
            // Row and column layouts use LinearLayoutParams, not the divide or frame param types.
            layoutParams = LinearLayoutParams(
                -2,
                -2
            )
            // 0: 横向
            orientation = 0
            // Unlike the cached divide intervals, this spacing is evaluated again on every call.
            intervalVertical = sizeExpression.calculate(
                PR.overall.intervalVertical
            ).toInt()
            intervalHorizontal = sizeExpression.calculate(
                PR.overall.intervalHorizontal
            ).toInt()
        }
        return flowLayout
    }

    /**
     * 新建一个纵向layout
     * 上下间距使用 overall 中的 intervalVertical
     * 左右间距使用 0
     */
    fun createBaseColumnLayout(context: BaseTreeContext): FunFlowLayoutView {
        val flowLayout = FunFlowLayoutView(context)
        flowLayout.apply {
            id = uniqueId
            layoutParams = LinearLayoutParams(
                -2,
                -2
            )
            // 1: 纵向
            orientation = 1
            intervalVertical = sizeExpression.calculate(
                PR.overall.intervalVertical
            ).toInt()
        }
        return flowLayout
    }

    /**
     * This is the number of items per line handed to every new divide layout.
     */
    private var dlNumInLine: Int = 3

    /**
     * The divide layout's inner intervals are computed on first use and then shared by all later
     * divide layouts.
     */
    private val dlIntervalHorizontal: Int by lazy {
        sizeExpression.calculate(PR.overall.intervalHorizontalInner)
    }
    private val dlIntervalVertical : Int by lazy {
        sizeExpression.calculate(PR.overall.intervalVerticalInner)
    }

    /**
     * 新建一个 DivideLayout
     * 每行默认显示的item个数为3个
     */
    fun createBaseDivideLayout(context: BaseTreeContext): FunDivideLayoutView {
        val divideLayout = FunDivideLayoutView(context)
        divideLayout.apply {
            id = uniqueId
            layoutParams = DivideLayoutParams(
                -2,
                -2
            )
            numInLine = dlNumInLine
            intervalVertical = dlIntervalVertical
            intervalHorizontal = dlIntervalHorizontal
        }
        // The platform check decides the final width. On PC, -1 makes the layout fill its parent's
        // width; elsewhere it wraps its content.
        if (PlatformHelper.isPC()) {
            // pc 平台下需要设置宽度
            divideLayout.layoutParams = DivideLayoutParams(
                -1,
                -2
            )
        } else {
            divideLayout.layoutParams = DivideLayoutParams(
                -2,
                -2
            )
        }
        return divideLayout
    }

    /**
     * 新建一个线性布局
     * 默认纵向
     */
    fun createBaseLinearLayout(context: BaseTreeContext): FunLinearLayoutView {
        val linearLayout = FunLinearLayoutView(context)
        linearLayout.apply {
            id = uniqueId
            layoutParams = LinearLayoutParams(
                -2,
                -2
            )
            // Orientation 1 is vertical, matching the value used in createBaseColumnLayout.
            orientation = 1
        }
        return linearLayout
    }

    /**
     * 新建一个Frame布局
     */
    fun createBaseFrameLayout(context: BaseTreeContext): FunFrameLayoutView {
        val frameLayout = FunFrameLayoutView(context)
        frameLayout.apply {
            id = uniqueId
            layoutParams = FrameLayoutParams(
                -2,
                -2
            )
        }
        return frameLayout
    }

    /**
     * 创建一个占位控件
     */
    fun createBaseEmptyView(context: BaseTreeContext): FunEmptyView {
        val emptyView = FunEmptyView(context)
        // No layout params are set here, so the placeholder keeps FunEmptyView's own params until
        // a caller assigns some.
        emptyView.apply {
            id = uniqueId
        }
        return emptyView
    }

    /**
     * 创建一个ImageView
     */
    fun createBaseImageView(context: BaseTreeContext): FunImageView {
        val imageView = FunImageView(context)
        imageView.apply {
            id = uniqueId
            layoutParams = LayoutParams(
                -2,
                -2,
            )
        }
        return imageView
    }

    /**
     * 创建一个 Line
     */
    fun createBaseLine(context: BaseTreeContext): BaseFunView {
        // The divider is a plain empty view whose look comes only from its size and background
        // color.
        val line = FunEmptyView(context)
        line.apply {
            id = uniqueId
            // -1: 填满父布局宽度
            layoutParams = LayoutParams(
                -1,
                sizeExpression.calculate(
                    PR.divider.height
                ).toInt()
            )
            // A new NodeAttribute per call keeps the divider color on this line only, resolved for
            // dark mode from PR.divider.background.
            val nodeAttr = NodeAttribute()
            nodeAttr.backgroundColor.set(
                ColorHelper.parseColorWithDarkMode(
                PR.divider.background
            ))
            this.nodeAttribute = nodeAttr
        }
        return line
    }

}
