/*
 * Contract for rules to list the characters they treat as token characters.
 */
package com.tencent.wxfun.krakdown.inline

interface InlineRule {
    fun tokenCharacters(): List<Char>
}
