/*
 * Declares a generic callback reporting a long code with a nullable string value.
 */
package com.tencent.weworklocal.foundation.callback

interface ICommCallback_Long_String {
    /**
     * 通用回调，System.Action<long,String>
     */
    fun onResult(code: Long, value: String?)
}
