/*
 * Builds and inspects inline token lists by treating the list as a stack. Each add helper peeks at
 * the last token and either extends it or pushes a new one, so runs of the same kind collapse into
 * one token with a count. A preceding BackslashToken is popped, and the next backslash or emphasis
 * character becomes literal text. The lookup helpers walk forward or backward past EmptyToken
 * entries, and the source helper joins token text between two positions.
 */
package com.tencent.wxfun.krakdown.inline

object InlineUtil {
    ///////////////////////////////////////////////////////////////////////////////////
    /// add一些类型的token
    ///////////////////////////////////////////////////////////////////////////////////
    fun addText(tokens: MutableList<InlineToken>, str: String) {
        // Consecutive text is merged into one InlineTextToken rather than one token per call.
        val lastItem = tokens.peek()
        if (lastItem is InlineTextToken) {
            lastItem.addSrc(str)
        } else {
            val inlineTextToken = InlineTextToken()
            inlineTextToken.addSrc(str)
            tokens.add(inlineTextToken)
        }
    }

    /**
     * Same merge rule as the String overload, for a single character.
     */
    fun addText(tokens: MutableList<InlineToken>, c: Char) {
        val lastItem = tokens.peek()
        if (lastItem is InlineTextToken) {
            lastItem.addSrc(c)
        } else {
            val inlineTextToken = InlineTextToken()
            inlineTextToken.addSrc(c)
            tokens.add(inlineTextToken)
        }
    }

    fun addBackslash(tokens: MutableList<InlineToken>, c: Char) {
        val lastItem = tokens.peek()
        // Two backslashes in a row: the first token is dropped and the second becomes text, which
        // can merge into earlier text, e.g. [Text("a"), Backslash] plus '\' gives [Text("a\")].
        if (lastItem is BackslashToken) {
            tokens.pop()
            addText(tokens, c)
        } else {
            val token = BackslashToken()
            token.addSrc(c)
            tokens.add(token)
        }
    }

    fun addEqual(tokens: MutableList<InlineToken>, c: Char) {
        val lastItem = tokens.peek()
        if (lastItem is EqualToken) {
            // Runs of the same character grow one token, and count tracks the run length, e.g. two
            // calls with '=' yield one EqualToken with count 2.
            lastItem.count++
            lastItem.addSrc(c)
        } else {
            tokens.add(EqualToken(1).apply { addSrc(c) })
        }
    }

    fun addEmphasis(tokens: MutableList<InlineToken>, c: Char) {
        val lastItem = tokens.peek()
        // A backslash before an emphasis character escapes it: the backslash token is removed and
        // the character is stored as text.
        if (lastItem is BackslashToken) {
            tokens.pop()
            addText(tokens, c)
        } else if (lastItem is EmphasisInlineToken && c == lastItem.char) {
            lastItem.count++
            lastItem.addSrc(c)
        } else {
            tokens.add(EmphasisInlineToken(c, 1).apply { addSrc(c) })
        }
    }

    fun addEmpty(tokens: MutableList<InlineToken>, c: Char) {
        val lastItem = tokens.peek()
        // Adjacent calls collapse into one EmptyToken whose count is the number of characters
        // added.
        if (lastItem is EmptyToken) {
            lastItem.count++
            lastItem.addSrc(c)
        } else {
            tokens.add(EmptyToken(1).apply { addSrc(c) })
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    /// 根据用途需要, 给token数组添加一类token
    ///////////////////////////////////////////////////////////////////////////////////

    fun addTextAtFirst(tokens: MutableList<InlineToken>, str: String) =
        tokens.add(0, InlineTextToken().apply { addSrc(str) })

    ///////////////////////////////////////////////////////////////////////////////////
    /// 工具方法
    ///////////////////////////////////////////////////////////////////////////////////
    fun getNextTokenExcEmpty(tokens: List<InlineToken>, index: Int): InlineToken? {
        val size = tokens.size
        // Starts after index and returns the first token that is not an EmptyToken, or null when
        // nothing or only EmptyTokens follow, e.g. [A, Empty, B] at index 0 gives B.
        var i = index + 1
        if (i < size) {
            do {
                val handleToken = tokens[i]
                if (handleToken is EmptyToken) {
                    i++
                } else {
                    return handleToken
                }
            } while (i < size)
        }
        return null
    }

    fun getLastTokenExcEmpty(tokens: List<InlineToken>, index: Int): InlineToken? {
        // Clamping lets an index past the end start from the last token; index 0 gives -1 and so
        // returns null.
        var i = (index - 1).coerceAtMost(tokens.size - 1)
        if (i >= 0) {
            do {
                val handleToken = tokens[i]
                if (handleToken is EmptyToken) {
                     i--
                } else {
                    return handleToken
                }
            } while (i >= 0)
        }
        return null
    }

    //获取[start,end)之间的token原文
    //不包括end token
    //移除空文本
    fun getNextSrcExcEmpty(tokens: List<InlineToken>, start: Int, end: Int): String {
        val needStripContent = StringBuilder()

        val size = tokens.size
        var i = start
        // End is clamped to the list size; a start at or beyond it returns an empty string.
        val e = end.coerceAtMost(size)
        if (i < e) {
            // Leading EmptyTokens are skipped, and after content starts the first EmptyToken ends
            // the scan, so only the first contiguous run is returned, e.g. [Empty, a, b, Empty, c]
            // from 0 to 5 gives "ab".
            var hasContent = false
            do {
                val curToken = tokens[i]
                if (curToken is EmptyToken) {
                    if (hasContent) {
                        break
                    }
                } else {
                    needStripContent.append(curToken.toSrc())
                    hasContent = true
                }
                // Stops after index e - 1, so the token at end is never included.
                if (i >= e - 1) {
                    break
                }
                i++
            } while (true)
        }
        return needStripContent.toString()
    }
}
