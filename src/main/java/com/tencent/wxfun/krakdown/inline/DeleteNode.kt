/*
 * Inline node that wraps its child nodes in a delete style.
 */
package com.tencent.wxfun.krakdown.inline

import com.tencent.wxfun.krakdown.Node

class DeleteNode(nodes: List<Node>) : InlineNode(nodes)
