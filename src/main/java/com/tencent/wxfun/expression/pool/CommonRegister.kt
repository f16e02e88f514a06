package com.tencent.wxfun.expression.pool

/** Heap slots with a fixed role; refs from [HeapRefPool] start at 0, so these are negative. */
enum class CommonRegister(val regID: Int) {
    RAX(-1)
}
