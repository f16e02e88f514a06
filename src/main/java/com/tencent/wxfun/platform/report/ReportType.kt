/*
 * Lists the timed stages with their printed labels; leading dashes indent entries under the two
 * tag headings, Parser and Runtime, which print no timings.
 */
package com.tencent.wxfun.platform.report

enum class ReportType(var value: String, var isTag: Boolean = false) {
    Parser("Parse Time Detail", true),
    BinToNode("--BinToNode"),
    NodeToView("--NodeToView"),
    ApplyData("--ApplyData"),
    HitCache("--HitCache"),
    Expression("----ExpressionCal"),
    Attributes("----AttributeValueSet"),
    Markdown("----MarkdownToView"),
    ForEach("----ForeachBuildChildView"),
    CopyView("--CopyView"),
    Runtime("Run Time Detail", true),
    Measure("--measure"),
    Layout("--layout"),
    Draw("--draw");
}
