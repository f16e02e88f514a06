/*
 * Turns a block's inline text into nodes in three passes. scan makes tokens from characters and
 * settles backslash escapes. combine joins bracket runs into tag and link tokens, and matchTags
 * folds mentions and font and u tag pairs into info tokens. parse(tokens) then hands the list to
 * the handlers in their fixed order.
 */
package com.tencent.wxfun.krakdown.inline

/**
 * Parses the inline markup of a block: emphasis runs of '*' and '`', links `[label](url)`,
 * `<font color="…" background="…" size="…">…</font>`, `<u>…</u>`, mentions `<@userid>`
 * (`<@userid short>` for the short name) and backslash escapes. Anything else is text.
 */
class InlineParser {

    private val handlers = listOf(
        InlineTextTokenHandler(),
        BackslashInlineTokenHandler(),
        EmphasisTokenHandler(),
        LabeledLinkTokenHandler(),
        FontTokenHandler(),
        UTokenHandler(),
        AtPersonTokenHandler(),
        NotExpendTokenHandler()
    )

    fun parse(text: String): List<InlineNode> = parse(combine(scan(text)))

    /**
     * Each token goes to the first handler that takes it; the last handler takes any token as
     * text.
     */
    fun parse(tokens: List<InlineToken>): List<InlineNode> {
        val result = ArrayList<InlineNode>()
        var index = 0
        // The index moves on only by the count a handler reports. Each handler gets this parser,
        // the position and the output list, and the first one returning a positive count ends the
        // search at that position; earlier handlers win.
        while (index < tokens.size) {
            for (handler in handlers) {
                val consumed = handler.handleToken(this, index, tokens, result)
                if (consumed > 0) {
                    index += consumed
                    break
                }
            }
        }
        return result
    }

    private fun scan(text: String): List<InlineToken> {
        val tokens = ArrayList<InlineToken>()
        for (c in text) {
            // A bracket right after a backslash token is an escape: the backslash token is dropped
            // and the bracket becomes text. For example "\[a]" scans to text '[', text 'a' and a
            // closing square bracket. Other characters are not escaped here.
            if (c in BRACKETS && tokens.peek() is BackslashToken) {
                tokens.pop()
                InlineUtil.addText(tokens, c)
                continue
            }
            when (c) {
                '\\' -> InlineUtil.addBackslash(tokens, c)
                '*', '`' -> InlineUtil.addEmphasis(tokens, c)
                ' ' -> InlineUtil.addEmpty(tokens, c)
                '=' -> InlineUtil.addEqual(tokens, c)
                '<', '>' -> tokens.add(AngleBracketToken(side(c, '<')).apply { addSrc(c) })
                '[', ']' -> tokens.add(MiddleBracketToken(side(c, '[')).apply { addSrc(c) })
                '(', ')' -> tokens.add(SmallBracketToken(side(c, '(')).apply { addSrc(c) })
                else -> InlineUtil.addText(tokens, c)
            }
        }
        return tokens
    }

    /**
     * 1 marks an opening bracket and 2 a closing one; indexOfRight compares against 2 directly.
     */
    private fun side(c: Char, left: Char) = if (c == left) 1 else 2

    /** Joins brackets into tags and links. */
    private fun combine(tokens: List<InlineToken>): List<InlineToken> {
        val result = ArrayList<InlineToken>()
        var i = 0
        while (i < tokens.size) {
            val token = tokens[i]
            val end = when {
                token is AngleBracketToken && token.type == AngleBracketToken.left ->
                    indexOfRight(tokens, i) { it is AngleBracketToken }
                token is MiddleBracketToken && token.type == MiddleBracketToken.left -> linkEnd(tokens, i)
                else -> -1
            }
            if (end < 0) {
                result.add(token)
                i++
                continue
            }
            val group = tokens.subList(i, end + 1)
            result.add(if (token is AngleBracketToken) tag(group) else link(group))
            i = end + 1
        }
        return matchTags(result)
    }

    /** The index of the closing bracket that [isBracket] accepts, with no opening one between. */
    private fun indexOfRight(tokens: List<InlineToken>, start: Int, isBracket: (InlineToken) -> Boolean): Int {
        for (j in start + 1 until tokens.size) {
            val t = tokens[j]
            // The first bracket of the wanted kind decides: a closing one ends the group and an
            // opening one means no match. So "<a <b>" keeps the first '<' as it is and makes a tag
            // of "<b>".
            if (isBracket(t)) {
                val type = (t as? AngleBracketToken)?.type ?: (t as? MiddleBracketToken)?.type ?: (t as SmallBracketToken).type
                return if (type == 2) j else -1
            }
        }
        return -1
    }

    /** `[label](url)`: the index of the ')' or -1. */
    private fun linkEnd(tokens: List<InlineToken>, start: Int): Int {
        val labelEnd = indexOfRight(tokens, start) { it is MiddleBracketToken }
        // The '(' must follow ']' directly, so "[x] (y)" has a space token between them and stays
        // plain tokens.
        if (labelEnd < 0 || (tokens.getOrNull(labelEnd + 1) as? SmallBracketToken)?.type != SmallBracketToken.left) {
            return -1
        }
        return indexOfRight(tokens, labelEnd + 1) { it is SmallBracketToken }
    }

    private fun link(group: List<InlineToken>): InlineToken {
        // Splits at the first ']': the label part keeps its square brackets and the url part its
        // parentheses, and the link's source is both parts joined.
        val labelEnd = group.indexOfFirst { it is MiddleBracketToken && it.type == MiddleBracketToken.right }
        val label = MiddleBracketPairToke().apply { addToken(group.subList(0, labelEnd + 1)) }
        val url = SmallBracketPairToke().apply { addToken(group.subList(labelEnd + 1, group.size)) }
        return LabeledLinkToken(url.toContent(), label.toContent()).apply { addSrc(label.toSrc() + url.toSrc()) }
    }

    /** `<name key="value" …>` or `</name>`. */
    private fun tag(group: List<InlineToken>): AngleBracketPairToke {
        val pair = AngleBracketPairToke().apply { addToken(group) }
        val content = pair.toContent()
        if (content.startsWith('/')) {
            pair.type = AngleBracketPairToke.close
            pair.name = content.substring(1).trim()
        } else {
            // For "<@u1 short>" the name is "@u1". Quoted key="value" pairs come from the regex,
            // and words without '=' after the name are stored with an empty value, which is where
            // a mention's short flag comes from.
            pair.name = content.substringBefore(' ')
            ATTRIBUTE.findAll(content).forEach { pair.attrs[it.groupValues[1]] = it.groupValues[2] }
            content.split(' ').filter { it.isNotEmpty() && '=' !in it }.drop(1).forEach { pair.attrs[it] = "" }
        }
        return pair
    }

    /** Turns mention tags, and font and u tags with their closing tag, into info tokens. */
    private fun matchTags(tokens: List<InlineToken>): List<InlineToken> {
        val result = ArrayList<InlineToken>()
        var i = 0
        while (i < tokens.size) {
            val token = tokens[i]
            if (token is AngleBracketPairToke && token.type == AngleBracketPairToke.open) {
                // A mention needs at least one character after '@', so "<@>" stays a plain tag
                // token.
                if (token.name.length > 1 && token.name.startsWith('@')) {
                    result.add(AtPersonToken(token.name.substring(1), token.attrs.containsKey("short")).apply { addSrc(token.toSrc()) })
                    i++
                    continue
                }
                val close = if (token.name == "font" || token.name == "u") closingTag(tokens, i) else -1
                if (close > 0) {
                    // The tokens between the pair are matched again, so tags nested inside become
                    // info tokens too; the info token's source covers the pair and everything
                    // between.
                    val inner = matchTags(tokens.subList(i + 1, close))
                    val info = if (token.name == "u") UToken(inner)
                    else FontToken(token.attrs["color"], token.attrs["background"], token.attrs["size"], inner)
                    tokens.subList(i, close + 1).forEach { info.addSrc(it.toSrc()) }
                    result.add(info)
                    i = close + 1
                    continue
                }
            }
            // A font or u tag without its closing tag, leftover closing tags and any other tag
            // name pass through unchanged as tag tokens.
            result.add(token)
            i++
        }
        return result
    }

    /** The index of the tag that closes the one at [start], counting nested tags of its name. */
    private fun closingTag(tokens: List<InlineToken>, start: Int): Int {
        val name = (tokens[start] as AngleBracketPairToke).name
        var depth = 0
        // Counting starts at the opening tag itself, so depth is 1 there. For "<u>a<u>b</u></u>"
        // depth goes 1, 2, 1, 0 and the outer close is returned.
        for (j in start until tokens.size) {
            val t = tokens[j] as? AngleBracketPairToke ?: continue
            if (t.name != name) continue
            depth += if (t.type == AngleBracketPairToke.open) 1 else -1
            if (depth == 0) return j
        }
        return -1
    }

    private companion object {
        /**
         * The characters a backslash escapes in scan. ATTRIBUTE takes a word, '=' with optional
         * spaces and a double-quoted value without inner quotes.
         */
        const val BRACKETS = "<>[]()"
        val ATTRIBUTE = Regex("(\\w+)\\s*=\\s*\"([^\"]*)\"")
    }
}
