/*
 * Recognises a variable reference one token at a time with a small state machine: a leading word,
 * then any mix of `.name`, `(args)` and `[index]` suffixes, each stored in order as a partition.
 * Each token moves `variableState` and sets `currentStatus`. Call arguments are parsed by a
 * private nested SyntaxHandler and context, one expression for each comma-separated argument.
 * `flags`, `partitionList` and `functionDepth` carry over between tokens until onParserReset, and
 * buildExpression turns the collected parts into a VariableExpression.
 */
package com.tencent.wxfun.expression.syntax.parser

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.lexer.BaseToken
import com.tencent.wxfun.expression.lexer.tokens.NumberToken
import com.tencent.wxfun.expression.lexer.tokens.SentenceEndToken
import com.tencent.wxfun.expression.lexer.tokens.SymbolToken
import com.tencent.wxfun.expression.lexer.tokens.WordToken
import com.tencent.wxfun.expression.logD
import com.tencent.wxfun.expression.syntax.BaseSyntaxParser
import com.tencent.wxfun.expression.syntax.Expression
import com.tencent.wxfun.expression.syntax.SyntaxHandler
import com.tencent.wxfun.expression.syntax.expr.VariableExpression
import com.tencent.wxfun.expression.syntax.variable.BaseVariablePartition
import com.tencent.wxfun.expression.syntax.variable.VariablePartitionType
import com.tencent.wxfun.expression.syntax.variable.impl.ArrayVariablePartition
import com.tencent.wxfun.expression.syntax.variable.impl.FunctionVariablePartition
import com.tencent.wxfun.expression.syntax.variable.impl.ObjectVariablePartition
import kotlin.experimental.or

/**
 * Parses variable references: dotted names, function calls and array accessors.
 */
class VariableSyntaxParser : BaseSyntaxParser<VariableExpression>() {
    /**
     * START expects the first word, DOT follows any finished part, WORD follows a '.', and
     * FUNCTION and ARRAY are the states inside '(' and '['.
     */
    enum class State {
        START,
        DOT,
        WORD,
        FUNCTION,
        ARRAY
    }

    /**
     * Bit 0 is set once any partition whose type is not VARIABLE is appended, and only
     * onParserReset clears it.
     */
    private var flags: Byte = 0
    private val partitionList = ArrayList<BaseVariablePartition>()
    /**
     * The nested handler and context are used only to parse call arguments, separately from the
     * outer context passed to onReceiveToken.
     */
    private val syntaxHandler by lazy { SyntaxHandler() }
    private val syntaxContext by lazy { ExpressionContext() }
    private var variableState: State = State.START
    /**
     * Counts unclosed '(' inside the current call's arguments, and only at zero do ')' and ',' end
     * an argument.
     */
    private var functionDepth = 0
    private fun appendFunctionArgument(partition: BaseVariablePartition) {
        if (partition !is FunctionVariablePartition) return

        // Ending the sentence makes the nested handler yield the argument built so far; an invalid
        // result is dropped and the handler is not re-prepared.
        syntaxHandler.pushToken(syntaxContext, SentenceEndToken())
        val expression = syntaxHandler.value(syntaxContext)
        if (Expression.invalid(expression)) return

        partition.args.add(expression)
        syntaxHandler.prepare(syntaxContext)
    }

    private fun appendVariablePartition(partition: BaseVariablePartition) {
        partitionList.add(partition)
        if (partition.type == VariablePartitionType.VARIABLE) return
        flags = flags or 0b000001
    }

    /**
     * Runs on every FUNCTION token. A trailing object part becomes a function part with the same
     * name, a trailing function part is kept, and anything else, such as an array part or an empty
     * list, gets a placeholder-named function part appended.
     */
    private fun checkFunctionPartition() {
        when (val partition = partitionList.lastOrNull()) {
            is FunctionVariablePartition -> return
            is ObjectVariablePartition -> {
                partitionList.removeLast()
                appendVariablePartition(FunctionVariablePartition.from(partition.name, ArrayList()))
            }
            else -> {
                appendVariablePartition(FunctionVariablePartition.from("invalid_function_name", ArrayList()))
            }
        }
    }

    /**
     * All parser state carries over between tokens, so this must run before a new reference is
     * parsed.
     */
    override fun onParserReset() {
        variableState = State.START
        partitionList.clear()
        flags = 0
        functionDepth = 0
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun onReceiveToken(context: ExpressionContext, token: BaseToken) {
        when (variableState) {
            State.START -> when (token) {
                is WordToken -> {
                    variableState = State.DOT
                    currentStatus = ParserStatus.WAIT_MORE
                    appendVariablePartition(ObjectVariablePartition(token.value))
                }
                else -> currentStatus = ParserStatus.NOT_MATCH
            }
            // Any token other than '.', '(' or '[' cannot extend the reference and gives
            // BACKTRACK.
            State.DOT -> when {
                token is SymbolToken && token.value == "." -> {
                    variableState = State.WORD
                    currentStatus = ParserStatus.WAIT_MORE
                }
                token is SymbolToken && token.value == "(" -> {
                    variableState = State.FUNCTION
                    currentStatus = ParserStatus.WAIT_MORE
                    // Resets the nested handler so that the first argument starts empty.
                    syntaxHandler.prepare(syntaxContext)
                }
                token is SymbolToken && token.value == "[" -> {
                    variableState = State.ARRAY
                    currentStatus = ParserStatus.WAIT_MORE
                    // An index after a closed index or call starts its own unnamed array part, so
                    // `a[1][0]` gives two accesses.
                    if (partitionList.last() !is ObjectVariablePartition) appendVariablePartition(ArrayVariablePartition(""))
                }
                else -> currentStatus = ParserStatus.BACKTRACK
            }
            // After a '.', only a word is accepted, so `a.(` gives BACKTRACK at '('.
            State.WORD -> when (token) {
                is WordToken -> {
                    variableState = State.DOT
                    currentStatus = ParserStatus.WAIT_MORE
                    appendVariablePartition(ObjectVariablePartition(token.value))
                }
                else -> currentStatus = ParserStatus.BACKTRACK
            }
            State.FUNCTION -> {
                checkFunctionPartition()

                val lastFunctionPartition = when {
                    // Trace of f(g(1,2),3): 'g', '(' (depth becomes 1), '1', ',', '2' and ')'
                    // (depth back to 0) all go to the nested handler; the next ',' at depth 0
                    // stores g(1,2); '3' is pushed; the final ')' stores 3 and returns to DOT.
                    token is SymbolToken && token.value == ")" && functionDepth == 0 -> {
                        val partition = partitionList.lastOrNull() as? FunctionVariablePartition
                            ?: throw IllegalStateException("function syntax without parts, but here is a function end symbol")
                        appendFunctionArgument(partition)
                        variableState = State.DOT
                        currentStatus = ParserStatus.WAIT_MORE
                        partition
                    }
                    // The ',' branch stores the finished argument and stays in FUNCTION for the
                    // next argument.
                    token is SymbolToken && token.value == "," && functionDepth == 0 -> {
                        val partition = partitionList.lastOrNull()
                            ?: throw IllegalStateException("function syntax without parts, but here is a symbol ','")
                        appendFunctionArgument(partition)
                        currentStatus = ParserStatus.WAIT_MORE
                        null
                    }
                    else -> {
                        // Every other token, including ')' and ',' inside nested parentheses, is
                        // fed to the nested handler as part of the current argument.
                        if (token is SymbolToken && token.value == "(") functionDepth++
                        else if (token is SymbolToken && token.value == ")") functionDepth--
                        syntaxHandler.pushToken(syntaxContext, token)
                        currentStatus = ParserStatus.WAIT_MORE
                        null
                    }
                }

                if (lastFunctionPartition != null) {
                    // Logged only when a call closes, with its name and collected arguments.
                    TAG.logD {
                        argsL("function")
                        argsL("'${lastFunctionPartition.function}' (${lastFunctionPartition.args})")
                    }
                }
            }
            State.ARRAY -> when {
                // An immediate ']', as in `a[]`, leaves `a` as an object part, because the
                // conversion to an array part only happens on the first index token.
                token is SymbolToken && token.value == "]" -> {
                    variableState = State.DOT
                    currentStatus = ParserStatus.WAIT_MORE
                }
                // Tokens other than symbols and numbers, such as words, are skipped and leave the
                // index text unchanged.
                token !is SymbolToken && token !is NumberToken -> {
                    variableState = State.ARRAY
                    currentStatus = ParserStatus.WAIT_MORE
                }
                partitionList.isEmpty() -> {
                    currentStatus = ParserStatus.NOT_MATCH
                }
                else -> {
                    // The first index token turns a named object part into an array part, so
                    // `a[1]` stores name a with index text 1.
                    if (partitionList.last() is ObjectVariablePartition) {
                        val obj =
                            partitionList.removeLast() as ObjectVariablePartition
                        appendVariablePartition(ArrayVariablePartition(obj.name))
                    }
                    // By this point the last part is always an array part, either converted just
                    // above or appended when '[' was seen.
                    val partition = partitionList.last() as ArrayVariablePartition
                    when (token) {
                        is SymbolToken -> {
                            // Symbols and numbers are concatenated as raw text, so `a[-1]` builds
                            // the index text "-1".
                            partition.argsBuilder.append(token.value)
                        }
                        is NumberToken -> {
                            partition.argsBuilder.append(token.value)
                        }
                        else -> {
                            throw IllegalStateException("unknown parser state.")
                        }
                    }
                }
            }
        }
    }

    override fun buildExpression(context: ExpressionContext, token: BaseToken): VariableExpression {
        // Copies the list so that onParserReset's clear cannot empty the built expression.
        return VariableExpression(ArrayList(partitionList), flags)
    }

    companion object {
        private const val TAG = "VariableSyntaxParser"
    }
}
