/*
 * Declares a singleton with a generic findBuilder lookup keyed by BuilderType.
 */
package com.tencent.wxfun.parser.builder

object BuilderEngine {

    fun <T : Any> findBuilder(type: BuilderType): T {
        TODO()
    }

}
