package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A list item node.
 * [nodes] The nodes of the list item.
 * [loose] Indicates if the paragraphs should be wrapped in <p> (loose list) or not (tight list).
 * [hasTodo] Indicates if the list item is a todo (task). Extension.
 * [todoIsComplete] If the [hasTodo] is true and this is true, the todo is complete. Extension.
 */
class ListItemNode(
    nodes: List<Node>,
    var loose: Boolean = false,
    var hasTodo: Boolean = false,
    var todoIsComplete: Boolean = false
) : Node(nodes)
