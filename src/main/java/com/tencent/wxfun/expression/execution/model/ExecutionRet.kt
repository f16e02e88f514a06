package com.tencent.wxfun.expression.execution.model

import com.tencent.wxfun.expression.reflect.IVariantValue

/**
 * 执行返回结果，[ret] 为执行返回结果
 */
class ExecutionRet(val ret: IVariantValue)
