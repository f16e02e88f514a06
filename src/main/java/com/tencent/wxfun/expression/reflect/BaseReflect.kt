/*
 * Step in walking reflected data: each navigation call returns the next node, and get extracts its
 * value.
 */
package com.tencent.wxfun.expression.reflect

/**
 * 基础反射类型
 */
abstract class BaseReflect {
    abstract fun field(name: String): BaseReflect
    abstract fun array(name: String, index: Int): BaseReflect
    abstract fun <T : Any> get(): T
    abstract fun function(name: Byte, args: List<Any>): BaseReflect
}
