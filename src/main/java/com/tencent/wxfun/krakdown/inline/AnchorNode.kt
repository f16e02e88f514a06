/*
 * Inline node that holds its child nodes as the link content, together with an href string.
 */
package com.tencent.wxfun.krakdown.inline

import com.tencent.wxfun.krakdown.Node

class AnchorNode(
    nodes: List<Node>, val href: String
) : InlineNode(nodes)
