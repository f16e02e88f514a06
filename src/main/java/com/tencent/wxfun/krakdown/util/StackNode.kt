/*
 * One link of Stack: a value plus the node below it.
 */
package com.tencent.wxfun.krakdown.util

data class StackNode<V>(
        val value: V,
        var prev: StackNode<V>?)
