/*
 * Asks the JVM to run garbage collection through one static call.
 */
package com.tencent.wxfun.platform

object FunViewGC {

    fun gc() {
        System.gc()
    }
}
