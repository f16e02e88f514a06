/*
 * Inline node that carries optional color, background and size strings for its child nodes.
 */
package com.tencent.wxfun.krakdown.inline

import com.tencent.wxfun.krakdown.Node

class FontNode(val color: String?, val background : String?, val size: String?, nodes: List<Node>) : InlineNode(nodes)
