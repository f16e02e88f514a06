/*
 * Last-in-first-out stack over an ArrayDeque, with the top at the deque's end; `data` lists the
 * elements from bottom to top.
 */
package com.tencent.wxfun.expression.syntax.stack

import kotlin.collections.ArrayDeque

class Stack<T : Any> {
    private val dataList = ArrayDeque<T>()
    override fun toString() = dataList.toString()
    fun clear() = dataList.clear()
    val data: Collection<T> get() = dataList

    val size get() = dataList.size

    fun isEmpty(): Boolean = dataList.isEmpty()

    /**
     * peek and pop throw NoSuchElementException when the stack is empty.
     */
    fun peek(): T = dataList.last()
    fun pop(): T = dataList.removeLast()
    fun push(data: T) = dataList.addLast(data)
}
