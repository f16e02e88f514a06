/*
 * Declares a callback delivering an integer error code together with a URL string.
 */
package com.tencent.weworklocal.foundation.callback

interface GetDlnaVideoUrlCallback {
    fun onResult(errorCode: Int, url: String)
}
