/*
 * Singleton that holds the data of the current evaluation as a reflection root and resolves
 * variable paths against it. registerData picks the reflection kind from the data's class, visit
 * walks the path partitions from that root, and dispose clears it. Because this state is shared, a
 * registration stays in force until the next registerData or dispose, and every caller reads
 * whatever was registered last.
 */
package com.tencent.wxfun.expression.reflect

import com.tencent.wxfun.expression.reflect.impl.ReflectFactory
import com.tencent.wxfun.expression.syntax.variable.BaseVariablePartition
import com.tencent.wxfun.expression.syntax.variable.VariablePartitionType
import com.tencent.wxfun.expression.syntax.variable.impl.ArrayVariablePartition
import com.tencent.wxfun.expression.syntax.variable.impl.FunctionVariablePartition
import com.tencent.wxfun.expression.syntax.variable.impl.ObjectVariablePartition
import com.tencent.wxfun.json.JSONObject

/**
 * 变量访问器
 */
object VariableVisitor {
    private var root: BaseReflect? = null
    private var data: Any = ""

    fun dispose() {
        data = ""
        root = null
    }

    /**
     * 注册数据
     */
    fun registerData(data: Any) {
        this.data = data
        if (data is String) {
            // Empty text is replaced by "{}" so that it parses as an empty JSON object.
            root = ReflectFactory.createReflect(ReflectDataType.JSON_TYPE, if (data.isEmpty()) "{}" else data)
        } else if (data is JSONObject) {
            root = ReflectFactory.createReflect(ReflectDataType.JSON_OBJECT_TYPE, data)
        } else {
            root = ReflectFactory.createReflect(ReflectDataType.OBJECT_TYPE, data)
        }
    }

    /**
     * 遍历变量节点
     */
    fun visit(partitionList: List<BaseVariablePartition>): VariableValue {
        // Before any registerData, or after dispose, root is null and every path yields a
        // VariableValue wrapping null.
        var current = root
        for (variablePartition in partitionList) {
            // Each step's type decides the cast below, so a type and its partition subclass must
            // match or the cast throws.
            when (variablePartition.type) {
                VariablePartitionType.VARIABLE -> {
                    variablePartition as ObjectVariablePartition
                    current = current?.field(variablePartition.name)
                }

                VariablePartitionType.ARRAY -> {
                    variablePartition as ArrayVariablePartition
                    current = current?.array(variablePartition.name, variablePartition.index)
                }

                VariablePartitionType.FUNCTION -> {
                    variablePartition as FunctionVariablePartition
                    current = current?.function(variablePartition.function, variablePartition.args)
                }
            }
        }
        // get reads the final node's value, and callers convert it through VariableValue.
        return VariableValue(current?.get<Any>())
    }

    fun visitString(partitionList: List<BaseVariablePartition>): String {
        return visit(partitionList).asString()
    }

    fun visitInt(partitionList: List<BaseVariablePartition>): Int {
        return visit(partitionList).asInt()
    }

    fun visitFloat(partitionList: List<BaseVariablePartition>): Float {
        return visit(partitionList).asFloat()
    }
}
