package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A run of empty lines.
 * [number] How many lines the run has.
 */
class EmptyLinesNode(val number: Int) : Node(emptyList())
