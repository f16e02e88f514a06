/*
 * Declares a generic callback that carries a single nullable string value.
 */
package com.tencent.weworklocal.foundation.callback

interface ICommCallback_String {
    /**
     * 通用回调，System.Action<String>
     */
    fun onResult(value: String?)
}
