/*
 * Hands out increasing integer refs starting at 0 and tracks the live ones; deleting a ref removes
 * it but never recycles it.
 */
package com.tencent.wxfun.expression.pool

/**
 * Expression 内存池地址本
 * 负责对每个进入堆的对象进行编址且分配地址
 */
class HeapRefPool {
    private var index = 0
    private val pools = HashSet<Int>()

    /**
     * 分配内存，得到一个对象的 ref
     */
    fun allocate(): Int {
        val ref = index++
        pools.add(ref)
        return ref
    }

    /**
     * 删除内存，释放一个对象的 ref
     */
    fun delete(ref: Int) {
        pools.remove(ref)
    }
}
