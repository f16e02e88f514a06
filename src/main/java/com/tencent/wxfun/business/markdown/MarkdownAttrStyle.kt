package com.tencent.wxfun.business.markdown

/** Line spacing that a markdown view sets for its text; null keeps the default. */
class MarkdownAttrStyle {
    var lineSpaceExtra: Float? = null
    var lineSpaceMultiplier: Float? = null
}
