/*
 * Maps an XML node's tag name to the one builder registered for it, and uses that builder to
 * create a new view from the node or to apply a node's attributes to an existing view. The
 * built-in builders are built once and stored by their unique tag, and a second map holds builders
 * added at runtime. Each builder instance is shared, so both entry points set the builder's parent
 * view right before the work and reset it to null right after. Each call runs inside a timing
 * report of type Attributes.
 */
package com.tencent.wxfun.parser.tree

import com.tencent.wxfun.parser.data.XmlNode
import com.tencent.wxfun.parser.tree.base.BaseTreeNodeBuilder
import com.tencent.wxfun.parser.tree.impl.CheckBoxViewBuilder
import com.tencent.wxfun.parser.tree.impl.DivideLayoutBuilder
import com.tencent.wxfun.parser.tree.impl.DivideMultipleCheckBoxViewBuilder
import com.tencent.wxfun.parser.tree.impl.DivideMultipleCheckBoxViewBuilder2
import com.tencent.wxfun.parser.tree.impl.DynamicInputViewBuilder
import com.tencent.wxfun.parser.tree.impl.EditTextViewBuilder
import com.tencent.wxfun.parser.tree.impl.FlowLayoutBuilder
import com.tencent.wxfun.parser.tree.impl.FrameLayoutBuilder
import com.tencent.wxfun.parser.tree.impl.ImageCheckBoxViewBuilder
import com.tencent.wxfun.parser.tree.impl.ImageCheckBoxViewBuilder2
import com.tencent.wxfun.parser.tree.impl.ImageViewBuilder
import com.tencent.wxfun.parser.tree.impl.LinearLayoutBuilder
import com.tencent.wxfun.parser.tree.impl.MultiInputTextViewBuilder
import com.tencent.wxfun.parser.tree.impl.MultipleCheckBoxViewBuilder
import com.tencent.wxfun.parser.tree.impl.RelativeLayoutBuilder
import com.tencent.wxfun.parser.tree.impl.SelectionViewBuilder
import com.tencent.wxfun.parser.tree.impl.TextViewBuilder
import com.tencent.wxfun.parser.tree.impl.VoidViewLayoutBuilder
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.report.FunTimeReport
import com.tencent.wxfun.platform.report.ReportType
import com.tencent.wxfun.platform.view.BaseFunView

object TreeNodeBuilderEngine {

    /**
     * Each factory is invoked once in init. If two builders return the same uniqueTag, the later
     * one in this list overwrites the earlier.
     */
    private val registeredBuilders = arrayListOf<() -> BaseTreeNodeBuilder<*>>(
        { TextViewBuilder() },
        { ImageViewBuilder() },
        { FrameLayoutBuilder() },
        { LinearLayoutBuilder() },
        { VoidViewLayoutBuilder() },
        { RelativeLayoutBuilder() },
        { FlowLayoutBuilder() },
        { DivideLayoutBuilder() },
        { EditTextViewBuilder() },
        { CheckBoxViewBuilder() },
        { MultipleCheckBoxViewBuilder() },
        { SelectionViewBuilder() },
        { MultiInputTextViewBuilder() },
        { DynamicInputViewBuilder() },
        { DivideMultipleCheckBoxViewBuilder() },
        { DivideMultipleCheckBoxViewBuilder2() },
        { ImageCheckBoxViewBuilder() },
        { ImageCheckBoxViewBuilder2() }
    )

    private val builderMap = HashMap<String, BaseTreeNodeBuilder<*>>()

    /**
     * Runtime-added builders are keyed by uniqueTag. Adding a builder whose tag is already here
     * replaces the old one.
     */
    private val customerMap = HashMap<String, BaseTreeNodeBuilder<*>>()

    init {
        registeredBuilders.forEach {
            val builder = it.invoke()
            builderMap[builder.uniqueTag()] = builder
        }
    }

    // Built-in builders take precedence over customer-registered ones
    internal fun getBuilder(name: String) : BaseTreeNodeBuilder<*>? {
        return builderMap[name] ?: customerMap[name]
    }

    fun addCustomerBuilder(builder: BaseTreeNodeBuilder<*>) {
        customerMap[builder.uniqueTag()] = builder
    }

    @SuppressWarnings("unchecked")
    fun <T : BaseFunView> apply(context: BaseTreeContext, view: T, node: XmlNode) {
        FunTimeReport.report(ReportType.Attributes) {
            // Because of erasure the cast checks only the raw builder type. The exception is
            // thrown when no builder is found for the view's tag.
            val builder = getBuilder(view.viewTag) as? BaseTreeNodeBuilder<T> ?: throw IllegalArgumentException("apply view and xml not match")
            // The parent is set just for this call because the same builder instance serves every
            // view with this tag.
            builder.setParentView(view.parentNode)
            builder.apply(context, view, node)
            builder.setParentView(null)
        }
    }

    fun containsBuilder(node: XmlNode) : Boolean {
        // True exactly when getBuilder(node.name) would return a builder.
        return builderMap.containsKey(node.name) || customerMap.containsKey(node.name)
    }

    @SuppressWarnings("unchecked")
    fun <T : BaseFunView> create(context: BaseTreeContext, node: XmlNode, parent: BaseFunView?): T {
        return FunTimeReport.report(ReportType.Attributes) {
            // Node names are matched against uniqueTag values, so a node name "X" needs a builder
            // whose uniqueTag() returns "X".
            val builder = getBuilder(node.name) ?: throw IllegalArgumentException("invalid node tag")
            builder.setParentView(parent)
            val view = builder.parse(context, node)
            builder.setParentView(null)
            return@report view
        } as T
    }

}
