package com.tencent.wxfun.expression.calculate.impl.v2

import com.tencent.wxfun.expression.calculate.BaseDynamicCalculator
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.expr.StringExpression
import com.tencent.wxfun.expression.syntax.expr.VariableExpression

// The variable is read when the program runs, so these record the operation instead of visiting
// the data while parsing as the V1 calculators do.

class NumberVariableCalculatorV2 : BaseDynamicCalculator<NumberExpression, VariableExpression>()

class StringVariableCalculatorV2 : BaseDynamicCalculator<StringExpression, VariableExpression>()

class VariableNumberCalculatorV2 : BaseDynamicCalculator<VariableExpression, NumberExpression>()

class VariableStringCalculatorV2 : BaseDynamicCalculator<VariableExpression, StringExpression>()
