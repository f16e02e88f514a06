/*
 * Holds a runtime value as a type code plus a raw value, and converts it to text, ints, booleans
 * and floats when asked. The companion's from reads one tagged value from the context's reader. It
 * then either builds a literal directly, resolves a variable path through the context's visitor,
 * or takes a heap slot. The last two cases come back as a DynamicVariableWrapper. Each call
 * consumes the bytes of one value, so the reader must sit at a tag byte before from is called.
 * wrap picks a type code from a Kotlin object's class.
 */
package com.tencent.wxfun.expression.execution.model

import com.tencent.wxfun.expression.code.Recordable
import com.tencent.wxfun.expression.code.Recorder
import com.tencent.wxfun.expression.execution.ExecutorContext
import com.tencent.wxfun.expression.pool.RegString
import com.tencent.wxfun.expression.reflect.IVariantValue
import com.tencent.wxfun.expression.reflect.VariablePartitionBuilder
import com.tencent.wxfun.expression.syntax.expr.NumberExpression

/**
 * 可变动态变量
 */
open class DynamicVariable(var type: Byte, var value: Any): IVariantValue, Recordable {

    companion object {

        /**
         * 从上下文获取可变动态变量，[context] 为上下文
         */
        fun from(context: ExecutorContext): DynamicVariable {
            val reader = context.reader
            val visitor = context.visitor

            // The tag sets both the layout that follows and the resulting type code. Tag 1 is a
            // number whose format byte then picks int (type 2) or float (type 3).
            val type = reader.readByte()
            if (type == 1.toByte()) {
                val format = reader.readByte()
                val value = reader.readInt()
                return if (format == 1.toByte()) {
                    DynamicVariable(2, value)
                } else if (format == 2.toByte()) {
                    // The int is reinterpreted as IEEE 754 bits, so 0x3F800000 yields 1.0f. A
                    // format byte other than 1 or 2 is rejected.
                    DynamicVariable(3, Float.fromBits(value))
                } else {
                    throw IllegalProtocolException(type)
                }
            }
            if (type == 2.toByte()) {
                reader.readByte()
                // The byte after the tag is read and discarded. The flag is true only for a
                // positive int, so 0 and -1 both give false.
                return DynamicVariable(6, reader.readInt() > 0)
            }
            if (type == 3.toByte()) {
                val index = reader.readInt()
                // The int is an index into the string pool, and only the pooled text is kept as a
                // type 5 string.
                return DynamicVariable(5, RegString.from(index).value)
            }
            if (type == 4.toByte()) {
                // A variable path: size counts the segments, each starting with an int kind of 40
                // (name), 41 (call) or 42 (indexed array). Any other kind consumes no further
                // bytes.
                val size = reader.readInt()
                val builder = VariablePartitionBuilder()
                for (i in 0 until size) {
                    val vType = reader.readInt()
                    when (vType) {
                        // 变量标识符
                        40 -> {
                            // 变量名称
                            val name = reader.readString()
                            builder.variable(name.value)
                        }
                        // 方法签名
                        41 -> {
                            val paramsNum = reader.readByte()
                            val itemsSize = reader.readInt()
                            val items = mutableListOf<Any>()
                            // Each argument starts with a sign byte: 1 is a number with a format
                            // byte and int bits, 3 is a pooled string index. Other signs read
                            // nothing more. A number whose format is neither 1 nor 2 is read but
                            // not added.
                            for (j in 0 until itemsSize) {
                                val sign = reader.readByte()
                                if (sign == 1.toByte()) {
                                    val format = reader.readByte()
                                    val value = reader.readInt()
                                    if (format == 1.toByte()) {
                                        items.add(NumberExpression(value))
                                    }
                                    if (format == 2.toByte()) {
                                        val floatNumber = Float.fromBits(value)
                                        items.add(NumberExpression(floatNumber))
                                    }
                                } else if (sign == 3.toByte()) {
                                    items.add(RegString.from(reader.readInt()).value)
                                }
                            }
                            builder.function(paramsNum, items)
                        }
                        // 数组
                        42 -> {
                            val name = reader.readString()
                            val index = reader.readInt()
                            builder.array(name.value, index)
                        }
                    }
                }
                // The visitor turns the built path into a value, which is wrapped so that every
                // read goes through the resolved object.
                val item = visitor.visit(builder.build())
                return DynamicVariableWrapper(item)
            }
            if (type == 6.toByte()) {
                val index = reader.readInt()
                // The heap slot's object is wrapped, so getter reads delegate to it and follow any
                // later changes to that same object.
                val value = context.heap[index]
                return DynamicVariableWrapper(value)
            }
            if (type == 2.toByte()) {
                return DynamicVariable(type, reader.readInt())
            }
            if (type == 3.toByte()) {
                return DynamicVariable(type, reader.readFloat())
            }
            if (type == 4.toByte()) {
                return DynamicVariable(type, reader.readFloat().toDouble())
            }
            // Type 5 carries its text inline, unlike tag 3, which points into the pool.
            if (type == 5.toByte()) {
                return DynamicVariable(type, reader.readString().value)
            }
            if (type == 6.toByte()) {
                return DynamicVariable(type, reader.readInt() > 0)
            }
            // The int is narrowed to a byte, so 300 becomes 44.
            if (type == 8.toByte()) {
                return DynamicVariable(type, reader.readInt().toByte())
            }
            // Tags with no branch, such as 0 or 7, raise IllegalProtocolException.
            throw IllegalProtocolException(type)
        }

        /**
         * 包装 [obj]
         */
        fun wrap(obj: Any): DynamicVariable {
            // Only Int, Float and String get specific types. Everything else, including Boolean
            // and Double, becomes type 7, so wrap(true) is not type 6.
            if (obj is Int) {
                return DynamicVariable(2, obj)
            }
            if (obj is Float) {
                return DynamicVariable(3, obj)
            }
            if (obj is String) {
                return DynamicVariable(5, obj)
            }

            return DynamicVariable(7, obj)
        }

    }

    override fun asString(): String {
        val v = value
        // Pooled strings give their text and plain strings are returned as is. Any other value
        // uses toString, so an Int 5 gives "5".
        return if (v is RegString) {
            v.value
        } else if (v is String) {
            v
        } else {
            v.toString()
        }
    }

    override fun asInt(): Int {
        // Type 3 truncates toward zero, so 2.9f gives 2 and -2.9f gives -2. Other types fall back
        // to IVariantValue's own asInt.
        return if (type == 2.toByte()) {
            return value as Int
        } else if (type == 3.toByte()) {
            val v = value as Float
            return v.toInt()
        } else {
            super.asInt()
        }
    }

    override fun asBoolean(): Boolean {
        val v = value
        return if (v is Boolean) {
            v
        } else if (v is Number) {
            // Numbers are truncated before the test, so 0.5f is false while 1.5f is true.
            v.toInt() > 0
        } else if (v is String) {
            v.isNotEmpty()
        } else {
            // Any other value, including a RegString, counts as false.
            false
        }
    }

    override fun asFloat(): Float {
        // Only a stored Float is returned; an Int value such as 3 yields 0F, not 3F.
        return (value as? Float) ?: 0F
    }

    override fun asObject(): Any {
        return value
    }

    override fun dataType(): Byte {
        return type
    }

    override fun dataType(type: Byte) {
        // Setting the type does not convert value, yet asInt and writeToRecorder branch on it.
        // Setting type 2 over a Float value makes asInt throw ClassCastException.
        this.type = type
    }

    override fun writeToRecorder(recorder: Recorder) {
        // A tag byte is always written: types 2 and 3 use tag 1 with a format byte, others their
        // type. Only types 2, 3 and 5 are followed by a payload.
        recorder.writeByte(if (dataType() == 2.toByte() || dataType() == 3.toByte()) 1.toByte() else dataType())
        if (dataType() == 2.toByte()) {
            recorder.writeByte(1.toByte())
            recorder.writeInt(asInt())
        } else if (dataType() == 3.toByte()) {
            recorder.writeByte(2.toByte())
            recorder.writeFloat(asFloat())
        } else if (dataType() == 5.toByte()) {
            recorder.writeString(asResString())
        }
    }

    override fun toString(): String {
        return "DynamicVariable(type=$type, value=$value)"
    }

}
