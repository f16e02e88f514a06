package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A Html block.
 * [elType] The type of the first tag in the HTML block
 * [attributes] The map of attributes of the first tag in the HTML block
 */
class HtmlNode(val elType: String, val attributes: Map<String, String>) : Node(mutableListOf())
