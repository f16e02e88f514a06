/*
 * Inline node that marks its child nodes as emphasized.
 */
package com.tencent.wxfun.krakdown.inline

import com.tencent.wxfun.krakdown.Node

class EmStyleNode(nodes: List<Node>) : InlineNode(nodes)
