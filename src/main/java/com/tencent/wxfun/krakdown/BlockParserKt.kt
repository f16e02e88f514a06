/*
 * Wires one shared inline parser into the block rules. The top level tries header, fenced code,
 * block quote, empty lines and then paragraph. Block quotes get their own nested parser, which has
 * no block-quote or empty-lines rule.
 */
package com.tencent.wxfun.krakdown

import com.tencent.wxfun.krakdown.block.BlockQuoteRule
import com.tencent.wxfun.krakdown.block.EmptyLinesRule
import com.tencent.wxfun.krakdown.block.FencedCodeBlockRule
import com.tencent.wxfun.krakdown.block.HeaderRule
import com.tencent.wxfun.krakdown.block.ParagraphRule
import com.tencent.wxfun.krakdown.inline.InlineParser

fun createBlockParser(): BlockParser {
  val inlineParser = InlineParser()
  val blockQuoteRule = BlockQuoteRule()
  val paragraphRule = ParagraphRule(inlineParser)
  val headerRule = HeaderRule(inlineParser)
  val fencedCodeBlockRule = FencedCodeBlockRule(inlineParser)
  val blockParser = BlockParser(arrayOf(
      headerRule,
      fencedCodeBlockRule,
      blockQuoteRule,
      EmptyLinesRule(),
      ParagraphRule(inlineParser),
  ))
  // Set after construction. The nested parser shares the header, fenced-code and paragraph rule
  // instances.
  blockQuoteRule.parser = BlockParser(arrayOf(
      headerRule,
      fencedCodeBlockRule,
      paragraphRule
  ))
  return blockParser
}
