package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A Thematic Break node.
 * No children as it's just line content.
 */
object ThematicBreakNode : Node(mutableListOf())
