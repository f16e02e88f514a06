/*
 * Gives log blocks a helper that joins any arguments with a pipe, with null arguments printed as
 * null.
 */
package com.tencent.wxfun.expression

class LogBlock {

    fun argsL(vararg args: Any?): String {
        return args.joinToString("|")
    }

}
