/*
 * Graph diagram token that wraps one GraphVertexType value naming the kind of vertex.
 */
package com.tencent.wxfun.krakdown.extensions

data class VertexTypeToken(val type: GraphVertexType) : GraphDiagramToken()
