/*
 * Inline node that holds child nodes under a preformatted style.
 */
package com.tencent.wxfun.krakdown.inline

import com.tencent.wxfun.krakdown.Node

class PreformattedStyleNode(nodes: List<Node>) : InlineNode(nodes)
