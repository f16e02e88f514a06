package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A Code Block node.
 * [nodes] The raw nodes contained by the code block.
 * [language] The language identifier the code block follows the ``` line.
 */
class CodeBlockNode(nodes: List<Node>, var language: String) : Node(nodes)
