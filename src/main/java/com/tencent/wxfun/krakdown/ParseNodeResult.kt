/*
 * One rule's output: the nodes it produced and how many input lines it consumed.
 */
package com.tencent.wxfun.krakdown

data class ParseNodeResult(
  val nodes: List<Node>,
  val lines: Int
)
