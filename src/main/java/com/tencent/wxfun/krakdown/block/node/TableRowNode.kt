package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A table row node. Extension.
 * [cellNodes] The table cells in this row.
 */
class TableRowNode(val cellNodes: List<TableCellNode>) : Node(mutableListOf())
