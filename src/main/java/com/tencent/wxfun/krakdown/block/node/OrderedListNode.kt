package com.tencent.wxfun.krakdown.block.node

/**
 * A ordered list node.
 * [start] starting index of the list.
 */
class OrderedListNode(
    override val items: List<ListItemNode>,
    var start: Int = 0
) : ListNode(items)
