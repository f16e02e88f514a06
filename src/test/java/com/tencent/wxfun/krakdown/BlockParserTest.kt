/*
 * Runs text through createBlockParser and compares the resulting block and inline node trees as
 * compact strings built by shape. The block tests cover headers, paragraphs, runs of empty lines,
 * quotes and fenced code. The inline tests cover emphasis runs, links, mentions, font and
 * underline tags, and escapes, including markup that has no match and so stays as literal text.
 */
package com.tencent.wxfun.krakdown

import com.tencent.wxfun.krakdown.block.node.BlockQuoteNode
import com.tencent.wxfun.krakdown.block.node.CodeBlockNode
import com.tencent.wxfun.krakdown.block.node.EmptyLinesNode
import com.tencent.wxfun.krakdown.block.node.HeaderNode
import com.tencent.wxfun.krakdown.block.node.ParagraphNode
import com.tencent.wxfun.krakdown.inline.AnchorNode
import com.tencent.wxfun.krakdown.inline.AtPersonNode
import com.tencent.wxfun.krakdown.inline.FontNode
import com.tencent.wxfun.krakdown.inline.TextNode
import org.junit.Assert.assertEquals
import org.junit.Test

class BlockParserTest {

    /** Class names and texts of a node tree, e.g. "Header1[Text(a)]". */
    private fun shape(node: Node): String {
        // Text and mention nodes return at once, without a child list; every other node gets its
        // label followed by its children in brackets, so a childless node shows as, for example,
        // Empty2[].
        val own = when (node) {
            is TextNode -> return "Text(${node.text})"
            is AtPersonNode -> return "At(${node.userId},${node.isShort})"
            is HeaderNode -> "Header${node.size}"
            is EmptyLinesNode -> "Empty${node.number}"
            is CodeBlockNode -> "Code(${node.language})"
            is AnchorNode -> "Link(${node.href})"
            is FontNode -> "Font(${node.color},${node.background},${node.size})"
            else -> node.javaClass.simpleName.removeSuffix("StyleNode").removeSuffix("Node")
        }
        return own + node.nodes.joinToString(",", "[", "]") { shape(it) }
    }

    private fun parse(text: String) = createBlockParser().parse(text).map { shape(it) }

    @Test
    fun splitsBlocks() {
        // The three newlines after line two leave two blank lines, which come out as Empty2; the
        // quoted line is wrapped in its own paragraph inside the quote.
        val nodes = createBlockParser().parse("## Title\nline one\nline two\n\n\n> quoted\n```kotlin\nval a = 1\n```")
        assertEquals(listOf(HeaderNode::class, ParagraphNode::class, EmptyLinesNode::class, BlockQuoteNode::class, CodeBlockNode::class),
            nodes.map { it::class })
        assertEquals(
            listOf("Header2[Text(Title)]", "Paragraph[Text(line one\nline two)]", "Empty2[]",
                "BlockQuote[Paragraph[Text(quoted)]]", "Code(kotlin)[Text(val a = 1)]"),
            nodes.map { shape(it) })
        // A '#' run without a space is text, and an unclosed fence runs to the end.
        assertEquals(listOf("Paragraph[Text(#tag)]", "Code()[Text(x\ny)]"), parse("#tag\n```\nx\ny"))
    }

    @Test
    fun parsesEmphasisRuns() {
        assertEquals(listOf("Paragraph[Em[Text(a)],Text( ),Bold[Text(b)],Text( ),EmBold[Text(c)],Text( ),Preformatted[Text(d)]]"),
            parse("*a* **b** ***c*** `d`"))
        // The shorter run decides and the rest is text; an unclosed run is text.
        assertEquals(listOf("Paragraph[Em[Text(*a)],Text( *b)]"), parse("**a* *b"))
    }

    @Test
    fun parsesLinksMentionsAndTags() {
        // The link target is trimmed of the spaces inside the parentheses, and its label is itself
        // parsed for inline markup; the word short in a mention sets isShort.
        assertEquals(
            listOf("Paragraph[Link(http://a.b/c)[Text(see ),Em[Text(this)]],Text( ),At(zhangsan,false),Text( ),At(lisi,true)]"),
            parse("[see *this*]( http://a.b/c ) <@zhangsan> <@lisi short>"))
        // Only the color is given, so background and size stay null.
        assertEquals(listOf("Paragraph[Font(info,null,null)[Text(ok )],Underline[Text(u)]]"),
            parse("<font color=\"info\">ok </font><u>u</u>"))
    }

    @Test
    fun leavesUnmatchedMarkupAsText() {
        // The input ends with three backslashes and a star: the first pair gives one literal
        // backslash and the third escapes the star, so the output ends in a backslash and a star;
        // the lone <, the brackets, the parentheses and the unclosed <font> stay as written.
        assertEquals(listOf("Paragraph[Text(a < b [c] (d) <font>e \\*)]"), parse("a < b [c] (d) <font>e \\\\\\*"))
        assertEquals(listOf("Paragraph[Text(*x*)]"), parse("\\*x\\*"))
    }
}
