package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A table cell node. Extension.
 * [contents] The nodes between the pipes for this cell.
 */
class TableCellNode(val contents: List<Node>) : Node(mutableListOf())
