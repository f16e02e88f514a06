package com.tencent.wxfun.krakdown.extensions

/**
 * Graph connection edge drawn between a [start] and an [end] vertex,
 * with a [type], a [style] and a [label].
 */
data class GraphConnection(
    val start: GraphVertex,
    val end: GraphVertex,
    val type: ConnectionType,
    val style: ConnectionStyle,
    val label: String
) : GraphExternalNode()
