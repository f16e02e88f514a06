/*
 * Parses Markdown into block nodes after replacing each tab with four spaces, converts them with
 * OuterNodeVisitor, and times the work under the Markdown report type.
 */
package com.tencent.wxfun.business.markdown

import com.tencent.wxfun.krakdown.createBlockParser
import com.tencent.wxfun.platform.report.FunTimeReport
import com.tencent.wxfun.platform.report.ReportType

object FunMarkdown {

    fun fromMarkDown(context: MarkdownContext, source: String): OuterResult = FunTimeReport.report(ReportType.Markdown) {
        val nodes = createBlockParser().parse(source.replace("\t", "    "))
        OuterNodeVisitor(context).accept(nodes)
    }

}
