/*
 * Resolves variable paths against one registered data source: registerData wraps the data in a
 * reflect root picked by its type, and the visit methods then walk that root. visit follows parsed
 * partitions through field, array-index and function steps. visitDirectly instead reads
 * zero-separated keys straight from the reader's bytes and works only on a JSON root. Both return
 * EmptyVariableValue when an exception is thrown, and dispose drops the root, so data must be
 * registered again before visiting.
 */
package com.tencent.wxfun.expression.reflect

import com.tencent.wxfun.expression.code.CodeReader
import com.tencent.wxfun.expression.logD
import com.tencent.wxfun.expression.reflect.impl.JSONReflect
import com.tencent.wxfun.expression.reflect.impl.ReflectFactory
import com.tencent.wxfun.expression.syntax.variable.BaseVariablePartition
import com.tencent.wxfun.expression.syntax.variable.VariablePartitionType
import com.tencent.wxfun.expression.syntax.variable.impl.ArrayVariablePartition
import com.tencent.wxfun.expression.syntax.variable.impl.FunctionVariablePartition
import com.tencent.wxfun.expression.syntax.variable.impl.ObjectVariablePartition
import com.tencent.wxfun.json.JSONObject

/**
 * 访问json的嵌套属性，以及函数的调用
 */
class VariableVisitorV2 {

    companion object {
        private const val TAG = "VariableVisitorV2"
    }

    private var data: Any = ""
    /**
     * Reflect wrapper of the registered data; null before registration and after dispose.
     */
    private var root: BaseReflect? = null

    /**
     * 释放数据
     */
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
            // An empty string is parsed as "{}", so the root becomes an empty object.
            this.root = ReflectFactory.createReflect(ReflectDataType.JSON_TYPE, data.ifEmpty { "{}" })
        } else if (data is JSONObject) {
            this.root = ReflectFactory.createReflect(ReflectDataType.JSON_OBJECT_TYPE, data)
        } else {
            this.root = ReflectFactory.createReflect(ReflectDataType.OBJECT_TYPE, data)
        }
    }

    /**
     * 直接在代码中查找，越过解析阶段
     */
    fun visitDirectly(reader: CodeReader): VariableValue {
        val root = this.root
        // This check sits before the try block, so a non-JSON root raises IllegalStateException
        // instead of returning an empty value.
        check(root is JSONReflect) { "only supported on JSONReflect." }
        try {
            var jsonObj: Any? = root.json
            val beginPosition = reader.position()
            val bytes = reader.bytes()
            val arrayEnd = bytes.size
            var endPosition = beginPosition
            if (endPosition <= arrayEnd) {
                var startPosition = endPosition
                do {
                    // 先将指针后移一位
                    val checkPosition = endPosition++
                    // 判断边界
                    if (checkPosition >= bytes.size || bytes[checkPosition] == 0.toByte()) {
                        // 空的片段结束查找
                        if (startPosition >= checkPosition) {
                            // An empty segment ends the walk: a zero byte right after another, one
                            // at the start position, or the end of the bytes right after a
                            // separator.
                            break
                        }
                        // Each non-empty segment is a key into the current object; a missing key
                        // or a non-object gives null, and null stays null for later keys. Example:
                        // bytes "a\0b\0\0" look up a, then b, then stop at the empty third
                        // segment.
                        jsonObj = (jsonObj as? JSONObject)?.opt(bytes.decodeToString(startPosition, checkPosition))
                        // 移动后的指针是起始位置
                        startPosition = endPosition
                    }
                } while (checkPosition != arrayEnd)
            }
            // A missing value becomes EmptyVariableValue rather than a wrapped null.
            if (jsonObj == null) {
                return EmptyVariableValue()
            }
            return VariableValue(jsonObj)
        } catch (e: Exception) {
            // ignore.
        }
        return EmptyVariableValue()
    }

    /**
     * 开始访问变量
     */
    fun visit(partitionList: List<BaseVariablePartition>): VariableValue {
        TAG.logD("visit") { argsL(partitionList.joinToString(".") { v -> v.text() }) }
        try {
            // 从缓存中取出先
            var cache: BaseReflect? = root
            // 然后逐个找
            for (variable in partitionList) {
                // A null step makes every later step null through the safe calls, so a broken path
                // ends as VariableValue(null), not EmptyVariableValue.
                when (variable.type) {
                    VariablePartitionType.VARIABLE -> {
                        // The casts assume the partition class matches its type; a mismatch throws
                        // ClassCastException, which is caught below and gives EmptyVariableValue.
                        cache = cache?.field((variable as ObjectVariablePartition).name)
                    }
                    VariablePartitionType.ARRAY -> {
                        variable as ArrayVariablePartition
                        cache = cache?.array(variable.name, variable.index)
                    }
                    VariablePartitionType.FUNCTION -> {
                        variable as FunctionVariablePartition
                        cache = cache?.function(variable.function, variable.args)
                    }
                }
            }
            return VariableValue(cache?.get())
        } catch (e: Exception) {
            // ignore.
        }
        return EmptyVariableValue()
    }

    /**
     * 查找值
     */
    fun visitString(partitionList: List<BaseVariablePartition>): String {
        // These typed shortcuts all go through visit, and the conversion rules live in
        // VariableValue.
        return visit(partitionList).asString()
    }

    /**
     * 查找值
     */
    fun visitInt(partitionList: List<BaseVariablePartition>): Int {
        return visit(partitionList).asInt()
    }

    /**
     * 查找值
     */
    fun visitFloat(partitionList: List<BaseVariablePartition>): Float {
        return visit(partitionList).asFloat()
    }

}
