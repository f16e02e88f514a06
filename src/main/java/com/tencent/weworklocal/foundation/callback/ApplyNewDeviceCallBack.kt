/*
 * Declares a callback taking an integer error code, an error text and a success text.
 */
package com.tencent.weworklocal.foundation.callback

interface ApplyNewDeviceCallBack {
    fun onResult(errorCode: Int, errorMessage: String, successMessage: String)
}
