/*
 * Stack-style list extensions: push appends, pop removes and peek reads the last element, and pop
 * and peek return null on an empty list.
 */
@file:JvmName("InlineUtilKt")

package com.tencent.wxfun.krakdown.inline

//类型安全的板子
fun <E> MutableList<E>.push(element: E) {
    add(element)
}

fun <E> MutableList<E>.pop(): E? {
    return if (size > 0) removeAt(size - 1) else null
}

fun <E> List<E>.peek(): E? {
    return if (size > 0) get(size - 1) else null
}

fun <E> List<E>.filter(predicate: (E) -> Boolean): List<E> {
    val resultList = ArrayList<E>()
    for (e in this) {
        if (predicate(e)) resultList.add(e)
    }
    return resultList
}
