/*
 * Declares a generic callback reporting an integer result with nullable byte data.
 */
package com.tencent.weworklocal.foundation.callback

interface ICommCallback_Int_ByteArray {
    /**
     * 通用回调，System.Action<int,ByteArray>
     */
    fun onResult(result: Int, data: ByteArray?)
}
