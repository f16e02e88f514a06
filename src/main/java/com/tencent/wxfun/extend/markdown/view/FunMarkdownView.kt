/*
 * Linear layout that renders a markdown string into one child view. updateMarkdown normalizes the
 * text and rebuilds only on change. updateChild parses through FunMarkdown with a context whose
 * attrStyle reads this view's current style. Copies made by copyNewNodeReal carry over the
 * markdown string.
 */
package com.tencent.wxfun.extend.markdown.view

import com.tencent.wxfun.business.markdown.FunMarkdown
import com.tencent.wxfun.business.markdown.MarkdownAttrStyle
import com.tencent.wxfun.business.markdown.XmlMarkdownContext
import com.tencent.wxfun.platform.BaseTreeContext
import com.tencent.wxfun.platform.layout.LayoutParams
import com.tencent.wxfun.platform.layout.linear.LinearLayoutParams
import com.tencent.wxfun.platform.report.FunTimeReport
import com.tencent.wxfun.platform.report.ReportType
import com.tencent.wxfun.platform.view.BaseFunView
import com.tencent.wxfun.platform.view.FunLinearLayoutView

class FunMarkdownView(treeContext: BaseTreeContext) : FunLinearLayoutView(treeContext) {

    init {
        orientation = 1
        layoutParams = LayoutParams(-2, -2)
    }

    private var markdown: String = ""

    /**
     * Read by each rebuild's context, so style changes made after updateMarkdown only show on the
     * next rebuild.
     */
    var attrStyle = MarkdownAttrStyle()

    override fun copyAttrToNode(newNode: BaseFunView) {
        super.copyAttrToNode(newNode)
        if (newNode is FunMarkdownView) {
            newNode.markdown = this.markdown
        }
    }

    override fun copyNewNodeReal(baseTreeContext: BaseTreeContext): BaseFunView {
        return FunMarkdownView(baseTreeContext).also {
            copyAttrToNode(it)
        }
    }

    fun updateMarkdown(text: String) {
        // Turns literal backslash-n pairs into newlines and tabs into four spaces, e.g. "a\nb"
        // typed literally becomes two lines.
        val newMarkdown = text.replace("\\n", "\n").replace("\t", "    ")
        // Compared after normalization, so inputs differing only in those escapes don't trigger a
        // rebuild.
        if (this.markdown == newMarkdown) {
            return
        }
        this.markdown = newMarkdown
        this.updateChild()
    }

    private fun updateChild() {
        FunTimeReport.excReport(ReportType.Attributes) {
            // Children are cleared before the empty check, so setting empty markdown leaves the
            // layout empty.
            this.removeAllChild()
            if (markdown.isEmpty()) {
                return@excReport
            }
            val child = object : XmlMarkdownContext(treeContext!!) {
                override val attrStyle: MarkdownAttrStyle
                    get() = this@FunMarkdownView.attrStyle
            }
            val result = FunMarkdown.fromMarkDown(child, markdown)
            // If parsing yields no view, the layout stays empty.
            result.view?.also {
                addChild(it, LinearLayoutParams(-2, -2))
            }
        }
    }
}
