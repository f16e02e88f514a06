/*
 * Leaf inline node with no children; text is mutable so that handlers can append to it.
 */
package com.tencent.wxfun.krakdown.inline

class TextNode(text: String) : InlineNode(ArrayList()) {
    var text: String = text
}
