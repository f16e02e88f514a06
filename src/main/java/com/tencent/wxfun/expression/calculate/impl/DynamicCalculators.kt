/*
 * Declares one calculator for each ordered pairing of a number, string or variable operand with a
 * dynamic one, in either order, plus dynamic with dynamic. Each class only fixes the left and
 * right expression types of BaseDynamicCalculator and adds no code of its own. All of their
 * behaviour therefore comes from that base class.
 */
package com.tencent.wxfun.expression.calculate.impl

import com.tencent.wxfun.expression.calculate.BaseDynamicCalculator
import com.tencent.wxfun.expression.syntax.expr.DynamicExpression
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.expr.StringExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

// A pair with a dynamic operand has no value while parsing, so each of these records its
// operation for the executor.

class NumberDynamicCalculator : BaseDynamicCalculator<NumberExpression, DynamicExpression>()

class StringDynamicCalculator : BaseDynamicCalculator<StringExpression, DynamicExpression>()

class VariableDynamicCalculator : BaseDynamicCalculator<VariableExpression, DynamicExpression>()

class DynamicNumberCalculator : BaseDynamicCalculator<DynamicExpression, NumberExpression>()

class DynamicStringCalculator : BaseDynamicCalculator<DynamicExpression, StringExpression>()

class DynamicVariableCalculator : BaseDynamicCalculator<DynamicExpression, VariableExpression>()

class DynamicDynamicCalculator : BaseDynamicCalculator<DynamicExpression, DynamicExpression>()
