/*
 * Joins node lists into strings, putting the prefix before each node's text.
 */
package com.tencent.wxfun.krakdown.util

import com.tencent.wxfun.krakdown.Node

object KrakdownUtil {

    fun inlineNodeListToString(inlineNodes: List<Node>, prefix:String = ""): String {
        var str = ""
        inlineNodes.forEach {
            str += prefix + it
        }
        return str
    }

    /**
     * Same as the inline join, but every node, the last included, ends with a newline.
     */
    fun nodeListToString(nodes: List<Node>, prefix:String = ""): String {
        var str = ""
        nodes.forEach {
            str += prefix + it + "\n"
        }
        return str
    }
}
