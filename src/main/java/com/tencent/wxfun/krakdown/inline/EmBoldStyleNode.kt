/*
 * Inline node that marks its child nodes as both emphasized and bold.
 */
package com.tencent.wxfun.krakdown.inline

import com.tencent.wxfun.krakdown.Node

class EmBoldStyleNode(nodes: List<Node>) : InlineNode(nodes)
