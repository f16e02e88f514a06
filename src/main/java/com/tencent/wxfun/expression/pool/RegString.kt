/*
 * Pairs a string with its id in one StringPool shared by the whole process, built either from text
 * (which registers it) or from an id (which looks the text up).
 */
package com.tencent.wxfun.expression.pool

/**
 * 注册型 String
 *
 * [pool] 字符串池是一个字符串到整形的映射 [String] -> [Int]
 *
 * 这个映射依赖于整个 VM 进程的生命周期
 */

class RegString {
    val id: Int
    val value: String

    companion object {
        private val pool = StringPool()

        fun from(id: Int): RegString {
            return RegString(id)
        }

        fun malloc(str: String): RegString {
            return RegString(str)
        }
    }

    private constructor(str: String) {
        this.id = pool.put(str)
        this.value = str
    }

    private constructor(id: Int) {
        this.id = id
        this.value = pool.at(id)
    }

    /**
     * Compares ids only; equal text gets equal ids because put reuses existing ids.
     */
    fun sameTo(str: RegString): Boolean {
        return this.id == str.id
    }

    override fun toString(): String {
        return "RS[$id, '$value']"
    }
}
