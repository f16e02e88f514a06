/*
 * A single dispose method, with no arguments or result, for objects to implement.
 */
package com.tencent.wxfun.platform.api

interface IDisposable {
    fun dispose()
}
