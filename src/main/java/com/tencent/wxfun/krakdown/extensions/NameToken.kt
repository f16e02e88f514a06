/*
 * Graph diagram token whose only payload is a parsed name string.
 */
package com.tencent.wxfun.krakdown.extensions

data class NameToken(val name: String) : GraphDiagramToken()
