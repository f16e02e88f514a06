/*
 * Parses text into block nodes. It tries the rules in array order on the remaining lines, and the
 * first rule that consumes at least one line adds its nodes. After every block is parsed,
 * paragraph nodes are finalised.
 */
package com.tencent.wxfun.krakdown

import com.tencent.wxfun.krakdown.block.node.ParagraphNode

class BlockParser(val rules: Array<BlockRule>) {
  fun parse(content: String): List<Node> {
    // Leading and trailing empty lines are dropped. For example, "\nabc\n" splits to ["", "abc",
    // ""], which is trimmed to ["abc"].
    var lines = content.split("\n")
    while (lines.isNotEmpty() && lines.first() == "") {
      lines = lines.subList(1, lines.size)
    }
    while (lines.isNotEmpty() && lines.last() == "") {
      lines = lines.subList(0, lines.size - 1)
    }
    return parse(lines)
  }

  fun parse(input: List<String>): List<Node> {
    val res = mutableListOf<Node>()
    var lines = input
    while (lines.isNotEmpty()) {
      // any() stops at the first rule reporting lines > 0, so earlier rules take precedence.
      // postProcessOutput receives the whole accumulated result list, not just this rule's nodes.
      val isSuccess = rules.any { rule ->
        val output = rule.generate(lines)
        if (output.lines > 0) {
          res.addAll(output.nodes)
          lines = lines.subList(output.lines, lines.size)
          rule.postProcessOutput(res)
          true
        } else {
          false
        }
      }
      when (isSuccess) {
        true -> {} // Everything OK. continue parsing.
        // If no rule consumes the current line, parsing aborts with an exception.
        false -> throw Exception("No rule matched current line: ${lines[0]}")
      }
    }
    res.forEach {
      when (it) {
        is ParagraphNode -> it.updateNodes()
        else -> {}
      }
    }
    return res
  }
}
