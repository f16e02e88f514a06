package com.tencent.wxfun.parser.tree.base

import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.json.JSONObject
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.monitor.safe
import com.tencent.wxfun.parser.data.TypedValueWrap
import com.tencent.wxfun.parser.data.XmlAttr
import com.tencent.wxfun.parser.data.XmlAttrList
import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.expression.BooleanExpression
import com.tencent.wxfun.parser.expression.ExpressionFactory
import com.tencent.wxfun.parser.expression.ExpressionType
import com.tencent.wxfun.parser.expression.IDReferenceExpression
import com.tencent.wxfun.parser.expression.LayoutParamsExpression
import com.tencent.wxfun.parser.expression.SizeExpression
import com.tencent.wxfun.parser.expression.ValueExpression
import com.tencent.wxfun.parser.expression.VisibilityExpression
import com.tencent.wxfun.parser.generator.StylesGenerator
import com.tencent.wxfun.parser.tree.stringPool
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.data.FunViewState
import com.tencent.wxfun.platform.data.field.MutableInt
import com.tencent.wxfun.platform.layout.IDGenerator
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.utils.FunViewColorHelper
import com.tencent.wxfun.platform.utils.PlatformHelper
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.attr.NodeAttribute
import com.tencent.wxfun.utils.ColorHelper
import com.tencent.wxfun.utils.TouchHelper

/**
 * Builds the view of one XML tag and applies its attributes. The attributes that every view
 * has are set here: id 165, visibility 177, size 201/202, margins 204-207 (517 the end margin),
 * padding 171-174, gravity 132, gravity in the parent 136, min and max width 276/244, background
 * 169/375/551/552, key 439, click action 553 and state selector 555. A subclass creates its view,
 * sets its own attributes and, for a group, its children.
 */
abstract class BaseTreeNodeBuilder<T : BaseFunView> {

    /** The parent of the view being built or updated, while the engine builds it. */
    var parentView: BaseFunView? = null
        private set

    fun setParentView(parent: BaseFunView?) {
        parentView = parent
    }

    /** The XML tag that this builder builds. */
    abstract fun uniqueTag(): String

    abstract fun createView(context: BaseTreeContext, node: XmlNode): T

    abstract fun applyAttributes(context: BaseTreeContext, view: T, attrs: XmlAttrList)

    open fun applyChildrenNodes(context: BaseTreeContext, view: T, attrs: XmlAttrList, children: List<XmlNode>) {
    }

    /** A new view for [node], with all its attributes set. */
    fun parse(context: BaseTreeContext, node: XmlNode): T {
        val view = createView(context, node)
        view.viewTag = uniqueTag()
        // A view without an id (165) still gets its own, which the tree's expressions are kept by.
        view.id = IDGenerator.getUniqueId()
        apply(context, view, node)
        return view
    }

    /** Sets the attributes of [node] on a view that this builder made, e.g. after new data. */
    fun apply(context: BaseTreeContext, view: T, node: XmlNode) {
        val attrs = node.attributes
        applyBaseAttributes(context, view, attrs)
        applyAttributes(context, view, attrs)
        applyChildrenNodes(context, view, attrs, node.children)
    }

    operator fun XmlAttrList.get(name: Int): XmlAttr? = vector[name]

    /** Gives [view] the state selector [selectorId], with the selector's normal-state look as its own. */
    fun applySelector(view: BaseFunView, selectorId: Int) {
        view.stateAttributesID = selectorId
        (view.context.resources.findSelector(selectorId)?.getNodeAttribute(FunViewState.defaultState())?.copy() as? NodeAttribute)
            ?.let { view.nodeAttribute = it }
    }

    fun parseSize(value: TypedValueWrap): Int =
        ExpressionFactory.findExpression<SizeExpression>(ExpressionType.SIZE).calculate(value)

    @JvmName("parseWrapSize")
    fun TypedValueWrap.parseSize(): Int = parseSize(this)

    /** The value as a number, 0 when it is none; [desc] names it in the log of a failure. */
    fun parseValue(value: TypedValueWrap, desc: String): Float {
        if (value.resString().toFloatOrNull() == null) {
            VLog.e(uniqueTag(), "$desc: '${value.resString()}' is not a number")
        }
        return ExpressionFactory.findExpression<ValueExpression>(ExpressionType.VALUE).calculate(value)
    }

    /** "true" or "false" in any case; [default] for anything else. */
    fun parseBoolean(value: TypedValueWrap, default: Boolean): Boolean {
        val text = value.resString()
        if (!text.equals("true", true) && !text.equals("false", true)) {
            return default
        }
        return ExpressionFactory.findExpression<BooleanExpression>(ExpressionType.BOOLEAN).calculate(value)
    }

    /**
     * The colour that text is drawn on: [backgroundColor] when it is set, else the nearest
     * background of the view and its parents, else the page's.
     */
    fun getBgColor(backgroundColor: MutableInt, view: BaseFunView): Int {
        if (backgroundColor.hasSet()) {
            return backgroundColor.get()
        }
        var current: BaseFunView? = view
        while (current != null) {
            current.getViewNodeAttribute()?.backgroundColor?.takeIf { it.hasSet() }?.let { return it.get() }
            current = current.parentNode ?: parentView.takeIf { current === view }
        }
        return FunViewColorHelper.parseColor(ColorHelper.getDefaultBgColor())
    }

    private fun applyBaseAttributes(context: BaseTreeContext, view: T, attrs: XmlAttrList) {
        val pool = context.stringPool()
        fun XmlAttr.wrap() = typedValue.withPool(pool)

        attrs[165]?.let {
            view.id = ExpressionFactory.findExpression<IDReferenceExpression>(ExpressionType.ID_REFERENCE).calculate(it.wrap())
        }
        attrs[177]?.let {
            view.visibility = ExpressionFactory.findExpression<VisibilityExpression>(ExpressionType.VISIBILITY).calculate(it.wrap())
        }
        applyLayoutParams(view, attrs, pool)

        val padding = view.viewPadding
        if (attrs[171] != null || attrs[172] != null || attrs[173] != null || attrs[174] != null) {
            view.viewPadding = padding.copy().apply {
                attrs[171]?.let { left = parseSize(it.wrap()) }
                attrs[172]?.let { top = parseSize(it.wrap()) }
                attrs[173]?.let { right = parseSize(it.wrap()) }
                attrs[174]?.let { bottom = parseSize(it.wrap()) }
            }
        }
        attrs[132]?.let { view.gravity = it.typedValue.asGravity() }
        attrs[244]?.let { view.setMaxWidth(parseSize(it.wrap())) }
        attrs[276]?.let { view.setMinWidth(parseSize(it.wrap())) }
        if (attrs[169] != null || attrs[375] != null || attrs[551] != null || attrs[552] != null) {
            view.nodeAttribute = StylesGenerator.generateBaseStyles(attrs.map, pool)
        }
        attrs[439]?.let { view.viewKey = it.typedValue.resString(pool) }
        attrs[555]?.let { applySelector(view, it.typedValue.value) }
        attrs[553]?.let {
            // The click action is a JSON object, handed to the tree's click listener.
            val action = safe(null) { JSONObject(it.typedValue.resString(pool)) } ?: return@let
            TouchHelper.bindTouchToTree(view, action)
            if (PlatformHelper.isMobile()) {
                TouchHelper.bindLongTouchToTree(view, JSONObject())
            }
        }
    }

    private fun applyLayoutParams(view: T, attrs: XmlAttrList, pool: StringContainer) {
        val names = intArrayOf(201, 202, 204, 205, 206, 207, 517, 136)
        if (names.none { attrs[it] != null }) {
            return
        }
        val sizes: LayoutParamsExpression = ExpressionFactory.findExpression(ExpressionType.LAYOUT_PARAMS)
        val params = view.layoutParams?.copyLayoutParams() ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        attrs[201]?.let { params.width = sizes.calculate(it.typedValue.withPool(pool)) }
        attrs[202]?.let { params.height = sizes.calculate(it.typedValue.withPool(pool)) }
        attrs[204]?.let { params.marginLeft = parseSize(it.typedValue.withPool(pool)) }
        attrs[205]?.let { params.marginTop = parseSize(it.typedValue.withPool(pool)) }
        attrs[206]?.let { params.marginRight = parseSize(it.typedValue.withPool(pool)) }
        attrs[207]?.let { params.marginBottom = parseSize(it.typedValue.withPool(pool)) }
        attrs[517]?.let { params.marginRight = parseSize(it.typedValue.withPool(pool)) }
        attrs[136]?.let { params.gravity = it.typedValue.asGravity() }
        view.layoutParams = params
    }
}
