/*
 * Zero consumed lines; BlockParser treats this as a rule not matching.
 */
package com.tencent.wxfun.krakdown

import kotlin.collections.emptyList

val EMPTY_PARSE_NODE_RESULT = ParseNodeResult(emptyList(), 0)
