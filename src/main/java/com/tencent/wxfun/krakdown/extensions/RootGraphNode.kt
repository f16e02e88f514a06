/*
 * Top-level graph node that bundles the list of vertexes with the list of connections between
 * them.
 */
package com.tencent.wxfun.krakdown.extensions

data class RootGraphNode(
    val vertexes: List<GraphVertex>,
    val connections: List<GraphConnection>
) : GraphExternalNode()
