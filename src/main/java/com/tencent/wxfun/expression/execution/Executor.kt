/*
 * Runs a compiled Program against one data object by reading opcode bytes in order and handing
 * each one to the Rule registered for that byte. Every call builds a fresh ExecutorContext. All
 * rules share its reader, heap and visitor, so a rule can consume operand bytes and leave values
 * for later rules. The data is registered with the visitor before the first opcode runs. The
 * result is whatever the rules left in the RAX slot of the heap.
 */
package com.tencent.wxfun.expression.execution

import com.tencent.wxfun.expression.logD
import com.tencent.wxfun.expression.execution.model.ExecutionRet
import com.tencent.wxfun.expression.execution.model.ExecutionStatus
import com.tencent.wxfun.expression.execution.model.Program
import com.tencent.wxfun.expression.execution.rule.base.Rule
import com.tencent.wxfun.expression.execution.rule.impl.AddRule
import com.tencent.wxfun.expression.execution.rule.impl.CheckEmptyRule
import com.tencent.wxfun.expression.execution.rule.impl.CheckNotEmptyRule
import com.tencent.wxfun.expression.execution.rule.impl.ConditionalRule
import com.tencent.wxfun.expression.execution.rule.impl.DivisionRule
import com.tencent.wxfun.expression.execution.rule.impl.EqualRule
import com.tencent.wxfun.expression.execution.rule.impl.ForEachRule
import com.tencent.wxfun.expression.execution.rule.impl.GreaterEqualRule
import com.tencent.wxfun.expression.execution.rule.impl.GreaterRule
import com.tencent.wxfun.expression.execution.rule.impl.LessEqualRule
import com.tencent.wxfun.expression.execution.rule.impl.LessRule
import com.tencent.wxfun.expression.execution.rule.impl.MultiplyRule
import com.tencent.wxfun.expression.execution.rule.impl.NotEqualRule
import com.tencent.wxfun.expression.execution.rule.impl.ReturnRule
import com.tencent.wxfun.expression.execution.rule.impl.SubRule
import com.tencent.wxfun.expression.execution.rule.impl.VisitDirectlyRule
import com.tencent.wxfun.expression.pool.CommonRegister

/**
 * 执行器
 */
object Executor {

    private const val TAG = "Executor"

    var enableLog = false

    /**
     * These are constructor references, not instances. Each one is invoked exactly once below to
     * build the lookup table.
     */
    private val REGISTERED_RULES = setOf(
        ::ReturnRule,
        // 运算和条件
        ::AddRule,
        ::SubRule,
        ::MultiplyRule,
        ::DivisionRule,
        ::ConditionalRule,
        ::ForEachRule,
        ::EqualRule,
        ::NotEqualRule,
        ::LessRule,
        ::LessEqualRule,
        ::GreaterRule,
        ::GreaterEqualRule,
        ::CheckEmptyRule,
        ::CheckNotEmptyRule,
        // 查询属性
        ::VisitDirectlyRule,
    )

    // Opcode -> rule instance
    private val rulesTable: Map<Byte, Rule> = REGISTERED_RULES.associate {
        // The map is keyed by the code each rule reports, so if two rules shared a code, the one
        // later in the set would replace the earlier one.
        val rule = it()
        rule.code to rule
    }

    fun execute(program: Program, data: Any): ExecutionRet {
        val executorContext = ExecutorContext(program)
        executorContext.visitor.registerData(data)
        val reader = executorContext.reader
        while (reader.hasNext()) {
            val code = reader.readByte()
            // A byte with no registered rule ends the loop without error, and the value currently
            // in RAX is still returned.
            val rule = rulesTable[code] ?: break
            // A FAILED status aborts the whole run with an exception instead of returning a
            // partial result.
            if (rule(executorContext) == ExecutionStatus.FAILED) {
                throw IllegalStateException("Execute failed. Rule = $rule")
            }
        }
        val ret = executorContext.heap[CommonRegister.RAX.regID]
        TAG.logD("execute") {
            argsL("ret", ret)
        }
        return ExecutionRet(ret)
    }
}
