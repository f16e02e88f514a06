/*
 * Holds total, Java and native readings as nullable strings; graphPss and soMmap stay outside
 * equality and toString.
 */
package com.tencent.wework.apm.sample.memory

data class PssMemInfo(val total: String?, val java: String?, val native: String?) {
    var graphPss: String? = null
    var soMmap: String? = null

    override fun toString(): String {
        return "PssMemInfo(total=$total, java=$java, native=$native)"
    }
}
