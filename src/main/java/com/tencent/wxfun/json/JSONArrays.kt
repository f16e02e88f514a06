package com.tencent.wxfun.json

/** Maps each element, in order. */
fun <T> JSONArray.toList(transform: (Any?) -> T): List<T> = (0 until length()).map { transform(opt(it)) }
