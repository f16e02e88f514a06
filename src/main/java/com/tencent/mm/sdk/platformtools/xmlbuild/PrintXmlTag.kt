package com.tencent.mm.sdk.platformtools.xmlbuild

/**
 * xml解析map转换打印结构
 */
data class PrintXmlTag(
    val fullName: String,
    val name: String,
    var property: Any? = null,
    val attr: HashMap<String, Any?> = HashMap(),
    val child: ArrayList<PrintXmlTag> = ArrayList()
)
