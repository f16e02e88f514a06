/*
 * Inline node that groups child nodes under an underline style.
 */
package com.tencent.wxfun.krakdown.inline

import com.tencent.wxfun.krakdown.Node

class UnderlineNode(nodes: List<Node>) : InlineNode(nodes)
