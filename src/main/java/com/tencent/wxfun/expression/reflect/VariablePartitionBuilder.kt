/*
 * Collects path steps (named field, indexed array element, function call) in call order, for
 * VariableVisitor.visit to walk from the root; each method returns the builder for chaining.
 */
package com.tencent.wxfun.expression.reflect

import com.tencent.wxfun.expression.syntax.variable.BaseVariablePartition
import com.tencent.wxfun.expression.syntax.variable.impl.ArrayVariablePartition
import com.tencent.wxfun.expression.syntax.variable.impl.FunctionVariablePartition
import com.tencent.wxfun.expression.syntax.variable.impl.ObjectVariablePartition

/**
 * 变量节点构造器
 */
class VariablePartitionBuilder {
    private val partitionList = ArrayList<BaseVariablePartition>()

    fun variable(name: String): VariablePartitionBuilder {
        partitionList.add(ObjectVariablePartition(name))
        return this
    }

    fun array(name: String, index: Int): VariablePartitionBuilder {
        partitionList.add(ArrayVariablePartition(name, index))
        return this
    }

    fun function(name: Byte, args: MutableList<Any>): VariablePartitionBuilder {
        partitionList.add(FunctionVariablePartition(name, args))
        return this
    }

    /**
     * Returns the live internal list, not a copy, so later calls on this builder also change lists
     * already returned.
     */
    fun build(): List<BaseVariablePartition> {
        return partitionList
    }
}
