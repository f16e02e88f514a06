/*
 * Last-in-first-out stack kept as a linked chain of StackNode objects running from top downward
 * through prev; push, pop and filter keep count in step with the chain.
 */
package com.tencent.wxfun.krakdown.util

/**
 * 非线程安全的栈
 */
class Stack<V> {

    var top: StackNode<V>? = null
    var count: Int = 0

    /**
     * Throws StackUnderflowException when empty; otherwise unlinks the top node and returns its
     * value.
     */
    fun pop(): V {
        val top = top
        return if (top == null) {
            throw StackUnderflowException()
        } else {
            count--
            val value = top.value
            this.top = top.prev
            value
        }
    }

    fun push(value: V) {
        val top = top
        if (top == null) {
            this.top = StackNode(value, null)
        } else {
            this.top = StackNode(value, top)
        }
        count++
    }

    fun peek(): V {
        val top = top

        return top?.value ?: throw StackUnderflowException()
    }

    val isEmpty: Boolean
        get() = top == null

    val isNotEmpty: Boolean
        get() = top != null

    /**
     * Copies the matching values into new nodes in the same top-to-bottom order, leaving the
     * original chain untouched; for example, 3,2,1 with an odd-number test gives 3,1.
     */
    fun filter(predicate: (V) -> Boolean): Stack<V> {
        var newTop: StackNode<V>? = null
        var bottomNode: StackNode<V>? = null
        var count = 0
        var node = top
        while (node != null) {
            if (predicate(node.value)) {
                val newNode = StackNode(node.value, null)
                // Links the previously kept node down to this one.
                bottomNode?.prev = newNode
                if (newTop == null) {
                    newTop = newNode
                }
                bottomNode = newNode
                count++
            }
            node = node.prev
        }
        return Stack<V>().apply {
            this.top = newTop
            this.count = count
        }
    }
}
