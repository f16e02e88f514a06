package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A Header node.
 * [size] The size of the header.
 * [nodes] The nodes in the text of the header.
 */
class HeaderNode(val size: Int, nodes: List<Node>) : Node(nodes)
