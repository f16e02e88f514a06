/*
 * Helpers for the expression code: a debug logger gated by Executor.enableLog, character tests
 * restricted to ASCII ranges, and formatting of operator stacks through Operator.getSymTag.
 */
package com.tencent.wxfun.expression

import com.tencent.wxfun.expression.execution.Executor
import com.tencent.wxfun.expression.syntax.operator.Operator
import com.tencent.wxfun.expression.syntax.stack.Stack
import com.tencent.wxfun.monitor.VLog

fun String.logD(title: String = "" , block: (LogBlock.() -> String)? = null ) {
    if (!Executor.enableLog) return
    val i: LogBlock = LogBlock()
    // The message is built only after the enable check passes; a null block appends the text null.
    val getMsg: () -> String = { "[" + this + "] " + title + " " + block?.invoke(i) }
    VLog.i("ExpressionCal" , getMsg())
}

fun Char.isConcat() = charArrayOf('_').contains(this)

@Suppress("NOTHING_TO_INLINE")
inline fun Char.isDigit() = this in '0'..'9'

@Suppress("NOTHING_TO_INLINE")
inline fun Char.isLetter() = (this in 'a'..'z') || (this in 'A'..'Z')

fun Stack<Int>.operatorToString() = data.joinToString("|") { it.symbol() }

fun Int.symbol() = Operator.getSymTag(this)
