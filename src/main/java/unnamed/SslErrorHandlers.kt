/*
 * Groups an X5 and a system SSL error handler so that one proceed call continues whichever of them
 * is present.
 */
package unnamed

import com.tencent.smtt.export.external.interfaces.SslErrorHandler

class SslErrorHandlers(val x5SslErrorHandler: SslErrorHandler?,
                       val systemSslErrorHandler: android.webkit.SslErrorHandler?) {

    fun proceed() {
        x5SslErrorHandler?.proceed()
        systemSslErrorHandler?.proceed()
    }
}
