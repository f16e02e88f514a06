package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * An abstract list node.
 * [items] list item nodes.
 */
abstract class ListNode(open val items: List<ListItemNode>) : Node(mutableListOf())
