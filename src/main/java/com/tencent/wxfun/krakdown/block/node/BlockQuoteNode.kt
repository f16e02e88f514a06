package com.tencent.wxfun.krakdown.block.node

import com.tencent.wxfun.krakdown.Node

/**
 * A Block Quote node.
 * [nodes] The list of nodes in the block quote. Usually this list has a single
 * entry containing a [ParagraphNode] but other nodes can be contained. For
 * example, a [BlockQuoteNode] inside a [BlockQuoteNode] inside a [BlockQuoteNode],
 *
 *   > > > Cake is great.
 *
 * would contain a [BlockQuoteNode] in a [BlockQuoteNode] in a [BlockQuoteNode]
 * with a containing [ParagraphNode].
 */
class BlockQuoteNode(nodes: List<Node>) : Node(nodes)
