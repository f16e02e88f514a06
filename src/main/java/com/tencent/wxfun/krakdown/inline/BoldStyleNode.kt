/*
 * Inline node that marks its child nodes with a bold style.
 */
package com.tencent.wxfun.krakdown.inline

import com.tencent.wxfun.krakdown.Node

class BoldStyleNode(nodes: List<Node>) : InlineNode(nodes)
