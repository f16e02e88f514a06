/*
 * Holds bytecode in a private byte array, built either from a lambda that fills a list or from a
 * Recorder's bytes, and hands out CodeReaders over it.
 */
package com.tencent.wxfun.expression.execution.model

import com.tencent.wxfun.expression.code.CodeReader
import com.tencent.wxfun.expression.code.Recorder

/**
 * 程序，包含字节码
 */
class Program(private val instructions: ByteArray = byteArrayOf()) {

    companion object {

        /**
         * 构造一个程序，[instructions] 向字节列表写入字节码指令
         */
        inline fun build(instructions: (MutableList<Byte>) -> Unit): Program {
            val list = mutableListOf<Byte>()
            instructions.invoke(list)
            return Program(list.toByteArray())
        }

        /**
         * 通过字节码记录器创建一个程序
         */
        fun build(recorder: Recorder): Program {
            return Program(recorder.bytes().toByteArray())
        }

    }

    /**
     * 创建字节码读取器
     */
    fun reader(): CodeReader {
        // Each call returns a new CodeReader over the same array.
        return CodeReader(instructions)
    }

}
