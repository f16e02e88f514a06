package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A table node. Extension.
 * [rowNodes] The rows of the table.
 */
class TableNode(val rowNodes: List<TableRowNode>) : Node(mutableListOf())
