package com.tencent.wxfun.krakdown.extensions

import com.tencent.wxfun.krakdown.Node

// The types that the graph-diagram tokens and nodes of this package build on. Nothing in the
// program parses graph diagrams yet, so they carry only what those declarations use.

/** A token of a graph diagram block. */
abstract class GraphDiagramToken

/** A token of an edge between two vertexes. */
abstract class GraphConnectionToken : GraphDiagramToken()

/** A token of the cardinality at an end of an edge. */
abstract class GraphCardinalityToken : GraphDiagramToken()

/** A node of a parsed graph, outside the markdown node tree's own kinds. */
abstract class GraphExternalNode : Node(emptyList())

/** What a vertex is; the diagram names it through [VertexTypeToken]. */
enum class GraphVertexType

/** A vertex of a graph, by name. */
data class GraphVertex(val name: String, val type: GraphVertexType? = null)

/** Which way an edge points, after the edge tokens. */
enum class ConnectionType {
    FORWARD, FORWARDX, BACKWARD, BACKWARDX
}

/** How an edge is drawn, after the edge tokens. */
enum class ConnectionStyle {
    DASHES, DOTS
}
