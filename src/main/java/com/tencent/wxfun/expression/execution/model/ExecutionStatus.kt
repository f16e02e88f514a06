package com.tencent.wxfun.expression.execution.model

/** Result of one rule. */
enum class ExecutionStatus {
    SUCCEED, FAILED
}
