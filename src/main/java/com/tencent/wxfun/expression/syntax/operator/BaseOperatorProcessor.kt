/*
 * Base for operator processors: doProcess forwards an operator code to the subclass's doCalculate,
 * which reports SUCCEED or FAILED. Subclasses use the internal helpers to read and change the
 * operand stack held in the ExpressionContext.
 */
package com.tencent.wxfun.expression.syntax.operator

import com.tencent.wxfun.expression.ExpressionContext
import com.tencent.wxfun.expression.syntax.Expression

/**
 * 操作符处理器基类 - 通用处理器
 */
abstract class BaseOperatorProcessor {

    /**
     * FAILED lets OperatorParser fall through to its next processor, while SUCCEED stops that
     * search.
     */
    enum class ProcessResult {
        SUCCEED,
        FAILED
    }

    /**
     * 外部调用入口 - 计算
     */
    fun doProcess(context: ExpressionContext, operator: Int) : ProcessResult {
        return doCalculate(context, operator)
    }

    /**
     * 内部实现入口
     */
    abstract fun doCalculate(context: ExpressionContext, operator: Int) : ProcessResult


    /**
     * 从expressionStack中弹出一个expr
     */
    internal fun popExpr(context: ExpressionContext) : Expression {
        return context.stack.operand.pop()
    }

    /**
     * 从expressionStack中添加一个expr
     */
    internal fun pushExpr(context: ExpressionContext, expression: Expression) {
        context.stack.operand.push(expression)
    }

    /**
     * 计算expressionStack中expr的大小
     */
    internal fun sizeOfExpr(context: ExpressionContext) : Int {
        return context.stack.operand.size
    }

}
