package com.tencent.wxfun.krakdown.block.node

/**
 * A Unordered list node.
 */
class UnorderedListNode(override val items: List<ListItemNode>) : ListNode(items)
