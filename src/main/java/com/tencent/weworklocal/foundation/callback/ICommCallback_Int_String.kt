/*
 * Declares a generic callback reporting an integer result with a nullable string value.
 */
package com.tencent.weworklocal.foundation.callback

interface ICommCallback_Int_String {
    /**
     * 通用回调，System.Action<int,String>
     */
    fun onResult(result: Int, value: String?)
}
