/*
 * A single shared, stateless token object that stands for a space among the graph diagram tokens.
 */
package com.tencent.wxfun.krakdown.extensions

object SPACE : GraphDiagramToken()
