/*
 * Defines the numeric codes that are written into and read from compiled expression code.
 * Extension properties map each syntax enum to its code. Values repeat across groups: 1 is both a
 * number expression type and an int number type, and 40 is both a partition type and
 * VISIT_DIRECTLY. The surrounding code position therefore decides how a byte is interpreted. Each
 * mapping `when` has no else branch, so adding an enum entry stops compilation until the new entry
 * is given a code.
 */
package com.tencent.wxfun.expression.code

import com.tencent.wxfun.expression.calculate.CompareType
import com.tencent.wxfun.expression.syntax.expr.ExpressionType
import com.tencent.wxfun.expression.syntax.expr.NumberExpression
import com.tencent.wxfun.expression.syntax.variable.VariablePartitionType

/**
 * A negative marker, so it falls outside the positive ranges used by the other byte codes.
 */
const val STATEMENT_RETURN: Byte = -1

const val EXPRESSION_TYPE_NUMBER: Byte = 1
const val EXPRESSION_TYPE_BOOLEAN: Byte = 2
const val EXPRESSION_TYPE_STRING: Byte = 3
const val EXPRESSION_TYPE_VARIABLE: Byte = 4
const val EXPRESSION_TYPE_COLLECTION: Byte = 5
const val EXPRESSION_TYPE_DYNAMIC: Byte = 6

/**
 * Tells a reader whether the following number was stored as an int or as float bits.
 */
const val NUMBER_EXPRESSION_NUMBER_TYPE_INT: Byte = 1
const val NUMBER_EXPRESSION_NUMBER_TYPE_FLOAT: Byte = 2

//比较类型
const val COMPARE_TYPE_EQUAL: Byte = 20
const val COMPARE_TYPE_GREATER: Byte = 21
const val COMPARE_TYPE_GREATER_EQUAL: Byte = 22
const val COMPARE_TYPE_LESS: Byte = 23
const val COMPARE_TYPE_LESS_EQUAL: Byte = 24
const val COMPARE_TYPE_NOT_EQUAL: Byte = 25

//variable part type
const val VARIABLE_PARTITION_TYPE_VARIABLE: Int = 40
const val VARIABLE_PARTITION_TYPE_FUNCTION: Int = 41
const val VARIABLE_PARTITION_TYPE_ARRAY: Int = 42

//variant
const val VARIANT_TYPE_UNKNOWN: Byte = 1
const val VARIANT_TYPE_INT: Byte = 2
const val VARIANT_TYPE_FLOAT: Byte = 3
const val VARIANT_TYPE_DOUBLE: Byte = 4
const val VARIANT_TYPE_STRING: Byte = 5
const val VARIANT_TYPE_BOOLEAN: Byte = 6
const val VARIANT_TYPE_OBJECT: Byte = 7
const val VARIANT_TYPE_BYTE: Byte = 8

//function
const val FUNCTION_UNKNOWN: Byte = 0
const val FUNCTION_CONTAINS: Byte = 1
const val FUNCTION_RANGE: Byte = 2
const val FUNCTION_SIZE: Byte = 3
const val FUNCTION_GET: Byte = 4

const val VISIT_DIRECTLY: Byte = 40

//check empty
const val CHECK_EMPTY: Byte = 31
const val CHECK_NOT_EMPTY: Byte = 32

val ExpressionType.code: Byte
    get() = when (this) {
        ExpressionType.NUMBER -> EXPRESSION_TYPE_NUMBER
        ExpressionType.BOOLEAN -> EXPRESSION_TYPE_BOOLEAN
        ExpressionType.STRING -> EXPRESSION_TYPE_STRING
        ExpressionType.VARIABLE -> EXPRESSION_TYPE_VARIABLE
        ExpressionType.COLLECTION -> EXPRESSION_TYPE_COLLECTION
        ExpressionType.DYNAMIC -> EXPRESSION_TYPE_DYNAMIC
    }

val NumberExpression.NumberType.code: Byte
    get() = when (this) {
        NumberExpression.NumberType.INT -> NUMBER_EXPRESSION_NUMBER_TYPE_INT
        NumberExpression.NumberType.FLOAT -> NUMBER_EXPRESSION_NUMBER_TYPE_FLOAT
    }

/**
 * The code comes from the enum ordinal plus 10: ordinal 0 gives 10 and ordinal 3 gives 13.
 * Inserting or reordering OperationCode entries therefore changes the emitted code of every entry
 * after the change.
 */
val OperationCode.code: Byte
    get() = (this.ordinal + 10).toByte()

val CompareType.code: Byte
    get() = when (this) {
        CompareType.EQUAL -> COMPARE_TYPE_EQUAL
        CompareType.GREATER -> COMPARE_TYPE_GREATER
        CompareType.GREATER_EQUAL -> COMPARE_TYPE_GREATER_EQUAL
        CompareType.LESS -> COMPARE_TYPE_LESS
        CompareType.LESS_EQUAL -> COMPARE_TYPE_LESS_EQUAL
        CompareType.NOT_EQUAL -> COMPARE_TYPE_NOT_EQUAL
    }

/**
 * Returns Int so it matches the Int-typed partition constants above.
 */
val VariablePartitionType.code: Int
    get() = when (this) {
        VariablePartitionType.VARIABLE -> VARIABLE_PARTITION_TYPE_VARIABLE
        VariablePartitionType.FUNCTION -> VARIABLE_PARTITION_TYPE_FUNCTION
        VariablePartitionType.ARRAY -> VARIABLE_PARTITION_TYPE_ARRAY
    }
