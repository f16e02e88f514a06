package com.tencent.wxfun.krakdown.inline

import com.tencent.wxfun.krakdown.Node

/**
 * A node of the inline markup inside a block.
 */
abstract class InlineNode(nodes: List<Node>) : Node(nodes)
