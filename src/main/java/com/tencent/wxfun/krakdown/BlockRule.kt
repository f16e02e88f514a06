/*
 * A rule reports how many lines it consumed and may then adjust the accumulated nodes.
 */
package com.tencent.wxfun.krakdown

interface BlockRule {
  fun generate(input: List<String>): ParseNodeResult
  fun postProcessOutput(nodes: MutableList<Node>)

  // Drops the trailing elements that match the predicate.
  fun <V> dropTailElements(input: List<V>, predicate: (V) -> Boolean): List<V> {
    if (input.isEmpty()) return input
    // Example: ["a", "", ""] with isEmpty gives idx 1 and returns ["a"]. If every element matches,
    // the result is empty.
    var idx = input.size
    for (i in input.size - 1 downTo 0) {
      if (predicate(input[i])) {
        idx = i
      }else {
        break
      }
    }
    return input.subList(0, idx)
  }
}
